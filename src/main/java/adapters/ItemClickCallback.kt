package adapters

/** Runs [action] when a list item's view is clicked, whatever item it shows (a product card's premium button). */
class ItemClickCallback(private val action: () -> Unit) : handlers.ClickAction {

    override fun onClick() = action()
}
