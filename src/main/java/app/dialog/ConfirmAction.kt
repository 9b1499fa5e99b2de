package app.dialog

/** What a confirmation dialog runs when the user confirms. */
class ConfirmAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
