/*
 * Returns the comments view model's state stream to EmptyState when invoked.
 */
package app.feed2

import app.state.EmptyState

class ResetStateAction2(private val viewModel: CommentsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.stateSource.onNext(EmptyState)
    }
}
