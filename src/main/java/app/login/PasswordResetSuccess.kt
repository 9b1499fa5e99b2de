package app.login

import emailverification.EmailVerificationViewModel

/** The new password for [email] is set: the screen goes on as confirmed. */
class PasswordResetSuccess(private val email: String, private val viewModel: EmailVerificationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.email.postValue(email)
        viewModel.confirmedEvent.postValue(Unit)
    }
}
