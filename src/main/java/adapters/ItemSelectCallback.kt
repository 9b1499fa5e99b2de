package adapters

/** Hands the list item the fan selected to [onSelected] (a subcategory chip). */
class ItemSelectCallback<T>(private val onSelected: (T) -> Unit) : listeners.ItemClickListener<T> {

    override fun onItemClick(item: T) = onSelected(item)
}
