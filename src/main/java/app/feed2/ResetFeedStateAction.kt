package app.feed2

import app.state.LoadSuccess

/**
 * Resets the feed view model's state to LoadSuccess when invoked.
 */
class ResetFeedStateAction(val viewModel: FeedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.d(LoadSuccess)
    }
}
