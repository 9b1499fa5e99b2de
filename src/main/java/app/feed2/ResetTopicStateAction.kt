/*
 * When invoked, calls the topic view model's state.d with ContentShown.
 */
package app.feed2

import app.state.ContentShown

class ResetTopicStateAction(val viewModel: TopicViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.d(ContentShown)
    }
}
