/*
 * Logs a countdown timer error, with its message and the throwable, through the view model's
 * class-tagged logger.
 */
package app.login

import se.velrivik.pitch.utils.classTag

class OtpTimerErrorHandler(private val viewModel: PhoneLoginViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.classTag.error.logException(it.message.toString(), it)
    }
}
