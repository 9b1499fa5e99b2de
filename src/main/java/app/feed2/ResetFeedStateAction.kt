package app.feed2

import app.state.ContentShown

/**
 * Resets the feed view model's state to ContentShown when invoked.
 */
class ResetFeedStateAction(val viewModel: FeedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.d(ContentShown)
    }
}
