/*
 * Handles a failed code resend by logging it, with Empty Body when it has no message, and showing
 * the error as a toast on the main thread.
 */
package emailverification

import se.velrivik.pitch.utils.defaultLogger
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

internal class ResendErrorHandler(private val viewModel: EmailVerificationViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        defaultLogger.logError("Resend Email Error ${it.message ?: "Empty Body"}", it)
        showToastOnMain(app = viewModel.context, text = getErrorMessage(viewModel.context, it), displayLength = 1)
    }
}
