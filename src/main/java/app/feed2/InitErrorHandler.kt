/*
 * Handles a failed match init by logging the error, then emitting on the refresh subject a
 * DiscussState whose action clears the comment post relay.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag
import app.state.DiscussState

class InitErrorHandler(private val viewModel: MatchCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().forwardingLogger.log("Error while init match: " + error.message, error)
        viewModel.refreshSubject.onNext(DiscussState(error, ClearMatchStateAction(viewModel)))
    }
}
