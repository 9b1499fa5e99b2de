package actions

/**
 * A two-argument action handed to a row binding: the row runs [action] with its item and a flag
 * (the cart's delivery method and whether it was checked).
 */
class Function2Action<A, B>(private val action: (A, B) -> Unit) : (A, B) -> Unit, app.selection.SelectionCallback<A> {
    override fun invoke(first: A, second: B) = action(first, second)

    /** A single-choice row's change: the flag is whether its item was checked. */
    @Suppress("UNCHECKED_CAST")
    override fun onSelectionChanged(item: A?, selected: Boolean) {
        if (item != null) action(item, selected as B)
    }
}
