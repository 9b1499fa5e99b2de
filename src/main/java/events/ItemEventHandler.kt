package events

import listeners.ItemClickListener

/** A list row's click, handed on to a function of the clicked item. */
class ItemEventHandler<T>(private val handler: (T) -> Unit) : ItemClickListener<T> {
    override fun onItemClick(item: T) {
        handler(item)
    }
}
