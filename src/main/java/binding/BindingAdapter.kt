package binding

/** The list adapter and its builder ([app.binding.BindingAdapter]) under the names this package's callers use. */
typealias BindingAdapter = app.binding.BindingAdapter

/** The list's builder; its [source] says how the list diffs its rows. */
open class BindingAdapterBuilder : app.binding.BindingAdapterBuilder() {
    var source: FixturesItemsSource?
        get() = diffCallback as? FixturesItemsSource
        set(value) {
            diffCallback = value
        }
}

/** The callbacks of the list's row kinds. */
class ItemsBuilder {
    val items = ArrayList<androidx.recyclerview.widget.DiffUtil.ItemCallback<*>>()
}

/** Diffs the fixtures' rows by the first of the builder's callbacks that takes them; equality otherwise. */
class FixturesItemsSource(builder: ItemsBuilder) : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
    private val typed = adapters.TypedDiffCallback(adapters.DiffCallbacksBuilder().apply { callbacks.addAll(builder.items) })

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = typed.areItemsTheSame(oldItem, newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = typed.areContentsTheSame(oldItem, newItem)
}
