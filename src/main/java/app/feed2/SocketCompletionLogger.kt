/*
 * Writes a note to the view model's silentLogger that the comments socket completed.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class SocketCompletionLogger(
    val viewModel: MatchCommentsViewModel
) : () -> Unit {
    override fun invoke() {
        getClassTag(viewModel).silentLogger.log("observe comments socket completed")
    }
}
