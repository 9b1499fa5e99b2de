/*
 * Forwards each received error to the phone input fragment's showError.
 */
package app.onboarding2

class ShowErrorFunction(
    private val receiver: PhoneInputFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.showError(error)
    }
}
