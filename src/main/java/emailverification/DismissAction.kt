/*
 * Signals a dismissal by posting null to the view model's dismissEvents.
 */
package emailverification

internal class DismissAction(private val viewModel: EmailVerificationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissEvents.postValue(null)
    }
}
