/*
 * Logs a failed comment send, with the error's text, through the quiet logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class SendCommentFailureLogger(private val viewModel: AdsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().quietLogger.log("Send match comment failed: $error")
    }
}
