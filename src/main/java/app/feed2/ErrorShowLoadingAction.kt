/*
 * Turns an error into a DiscussState whose retry action resets the feed state to empty.
 */
package app.feed2

import app.state.DiscussState

class ErrorShowLoadingAction(private val viewModel: FeedViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.state.onNext(DiscussState(error, ShowLoadingAction(viewModel)))
    }
}
