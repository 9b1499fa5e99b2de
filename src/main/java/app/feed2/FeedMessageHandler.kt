package app.feed2

import app.state.EmptyState

// Resets the state and appends the received message.
class FeedMessageHandler(private val viewModel: FeedViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.state.d(EmptyState)  // EmptyState singleton
        // The state is reset before appending; earlier messages are kept.
        viewModel.appendMessage(message)
    }
}
