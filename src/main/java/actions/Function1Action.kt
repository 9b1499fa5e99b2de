package actions

/**
 * A one-argument action handed to a row binding as its item listener: the row's click runs
 * [action] with the row's item (the cart rows' quantity and remove buttons, the card expiry).
 */
class Function1Action<T>(private val action: (T) -> Unit) : app.items.ItemClickListener<T>, (T) -> Unit {
    override fun onItemClick(item: T) = action(item)

    override fun invoke(item: T) = action(item)
}
