/*
 * Resets the feed view model's state to EmptyState.Default when invoked.
 */
package app.feed2

import app.state.EmptyState

class ShowLoadingAction(private val viewModel: FeedViewModel) : () -> Unit {
    override fun invoke() = viewModel.state.onNext(EmptyState.Default)
}
