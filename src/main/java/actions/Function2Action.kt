package actions

/**
 * A two-argument action handed to a row binding: the row runs [action] with its item and a flag
 * (the cart's delivery method and whether it was checked).
 */
class Function2Action<A, B>(private val action: (A, B) -> Unit) : (A, B) -> Unit {
    override fun invoke(first: A, second: B) = action(first, second)
}
