package adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemDiffCallback

/** The list adapter of a screen's mixed rows ([app.binding.BindingAdapter]) under the team screen's name. */
typealias CompositeAdapter = app.binding.BindingAdapter

/** The diff callbacks of a list's row kinds, asked in the order they were added. */
class DiffCallbacksBuilder {
    val callbacks = ArrayList<DiffUtil.ItemCallback<*>>()
}

/**
 * Diffs a list's rows by the first of the callbacks that takes both rows (a row-kind callback
 * takes the rows its filter accepts; any other callback takes all); equality otherwise.
 */
class TypedDiffCallback(private val builder: DiffCallbacksBuilder) : DiffUtil.ItemCallback<Any>() {

    @Suppress("UNCHECKED_CAST")
    private fun callbackFor(oldItem: Any, newItem: Any): DiffUtil.ItemCallback<Any>? =
        builder.callbacks.firstOrNull {
            it !is ItemDiffCallback<*> || (it.itemFilter(oldItem) && it.itemFilter(newItem))
        } as DiffUtil.ItemCallback<Any>?

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        callbackFor(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        callbackFor(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
        callbackFor(oldItem, newItem)?.getChangePayload(oldItem, newItem)
}
