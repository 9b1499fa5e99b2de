package app.onboarding2

/** The user went back from the already-registered screen: the email keyboard starts over. */
class EmailLoginDismissHandler(private val fragment: EmailInputFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetInput()
    }
}
