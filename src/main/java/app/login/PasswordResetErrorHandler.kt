/*
 * Handles a failure to set a new password on the email verification screen by logging the error
 * and showing its readable message in a toast.
 */
package app.login

import emailverification.EmailVerificationViewModel
import se.velrivik.pitch.utils.defaultLogger
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

/** Setting the new password failed: logged and shown in a toast. */
class PasswordResetErrorHandler(private val viewModel: EmailVerificationViewModel) : (Throwable) -> Unit {
    /**
     * Nothing is posted to the view model here, unlike PasswordResetSuccess.
     */
    override fun invoke(error: Throwable) {
        defaultLogger.logError("Set new password error: ${error.message}", error)
        showToastOnMain(app = viewModel.context, text = getErrorMessage(viewModel.context, error), displayLength = 1)
    }
}
