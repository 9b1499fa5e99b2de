/*
 * Logs a failed match comment send, with the error's text, through the quiet logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class MatchCommentErrorHandler(private val viewModel: FixturesViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().quietLogger.log("Send match comment failed: $error")
    }
}
