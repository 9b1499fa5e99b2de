package commands

import listeners.ItemClickListener

/** Runs [action] with the item of a list row that is clicked. */
class Commands<T>(private val action: (T) -> Unit) : ItemClickListener<T> {
    override fun onItemClick(item: T) {
        action(item)
    }
}
