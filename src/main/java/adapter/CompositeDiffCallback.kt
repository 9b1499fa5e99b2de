package adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.diff.TypedDiffer

/** The typed diff callbacks of one list, each for the items its filter takes. */
class DiffCallbackList {
    val callbacks: MutableList<TypedDiffer<*>> = ArrayList()
}

/**
 * Compares two items with the first callback of [list] that takes both; items that no callback
 * takes are the same when they are equal.
 */
class CompositeDiffCallback(private val list: DiffCallbackList) : DiffUtil.ItemCallback<Any>() {

    @Suppress("UNCHECKED_CAST")
    private fun callbackFor(oldItem: Any, newItem: Any): DiffUtil.ItemCallback<Any>? =
        list.callbacks.firstOrNull { it.getItemFilter()(oldItem) && it.getItemFilter()(newItem) } as DiffUtil.ItemCallback<Any>?

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        callbackFor(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        callbackFor(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
        callbackFor(oldItem, newItem)?.getChangePayload(oldItem, newItem)
}
