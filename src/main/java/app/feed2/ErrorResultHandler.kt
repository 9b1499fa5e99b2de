package app.feed2

import app.state.DiscussState

// Moves the feed into the error state.
class ErrorResultHandler(private val viewModel: FeedViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Pairs the error with a ResetStateAction4 built on this same view model.
        viewModel.state.d(DiscussState(e, ResetStateAction4(viewModel)))
    }
}
