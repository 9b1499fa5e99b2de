/*
 * Resets the comments state to empty, then signals that a comment was posted.
 */
package app.feed2

import app.state.EmptyState

class ResetStateAction3(private val viewModel: CommentsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.stateSource.onNext(EmptyState.Default)
        viewModel.commentPostedSubject.onNext(Unit)
    }
}
