/*
 * Pushes a DiscussState holding the error and a ResetStateAction5 into the view model's state.
 */
package app.feed2

import state.DiscussState

class ErrorHandler(private val viewModel: TopicViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val action = ResetStateAction5(viewModel)
        viewModel.state.onNext(DiscussState(error, action))
    }
}
