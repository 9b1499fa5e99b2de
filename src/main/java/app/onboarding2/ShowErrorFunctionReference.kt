/*
 * Forwards any received Throwable to the phone input fragment's showError.
 */
package app.onboarding2

class ShowErrorFunctionReference(private val receiver: PhoneInputFragment) : (Throwable) -> Unit {
    override fun invoke(item: Throwable) {
        receiver.showError(item)
    }
}
