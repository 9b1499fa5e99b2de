package multiadapter

import adapters.DiffCallbacksBuilder
import adapters.TypedDiffCallback
import app.binding.ItemBindingCallbacks
import androidx.recyclerview.widget.DiffUtil

// The list adapter of the basketball fixtures under its names.

typealias MultiAdapter = app.binding.BindingAdapter

/** The list's row kinds ([addSection]) and how it diffs them ([diffConfig]). */
class MultiAdapterBuilder : app.binding.BindingAdapterBuilder() {
    fun addSection(section: ItemBindingCallbacks) = add(section)

    var diffConfig: DiffConfig?
        get() = diffCallback as? DiffConfig
        set(value) {
            diffCallback = value
        }
}

/** The callbacks of the list's row kinds. */
class DiffConfigBuilder {
    val itemCallbacks = ArrayList<DiffUtil.ItemCallback<*>>()
}

/** Diffs the rows by the first of the builder's callbacks that takes them; equality otherwise. */
class DiffConfig(builder: DiffConfigBuilder) :
    DiffUtil.ItemCallback<Any>() {
    private val typed = TypedDiffCallback(DiffCallbacksBuilder().apply { callbacks.addAll(builder.itemCallbacks) })

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = typed.areItemsTheSame(oldItem, newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = typed.areContentsTheSame(oldItem, newItem)
}
