/*
 * Puts an error on the comments view model's state stream as a DiscussState, with a reset action
 * that returns the stream to EmptyState.
 */
package app.feed2

import app.state.DiscussState

class ErrorStateHandler2(
    private val viewModel: CommentsViewModel,
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        viewModel.stateSource.onNext(
            DiscussState(
                e,
                ResetStateAction2(viewModel)
            )
        )
    }
}
