package listeners

/** An item click that hands the clicked item on to [action]. */
class ItemClickAction<T>(private val action: (T) -> Unit) : app.listeners.ItemClickListener<T> {
    override fun onItemClick(item: T) = action(item)
}
