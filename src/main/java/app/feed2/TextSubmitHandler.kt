/*
 * On submit, resets the feed state to empty, then appends the text as a message.
 */
package app.feed2

import app.state.EmptyState

class TextSubmitHandler(private val viewModel: FeedViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.state.onNext(EmptyState.Default)
        viewModel.appendMessage(text)
    }
}
