/*
 * Runs CurrentUser.checkGssLogin, posts the new address to the view model's email, then moves the
 * step back to INIT.
 */
package emailverification

import se.velrivik.pitch.model.CurrentUser

internal class ChangeEmailAction(
    private val viewModel: EmailVerificationViewModel,
    private val newEmail: String
) : () -> Unit {
    override fun invoke() {
        CurrentUser.checkGssLogin()
        viewModel.email.postValue(newEmail)
        viewModel.stepSubject.onNext(EmailVerificationViewModel.Step2.INIT)
    }
}
