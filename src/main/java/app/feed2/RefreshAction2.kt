/*
 * Reloads the view model's current topic using its stored topic id.
 */
package app.feed2

class RefreshAction2(private val viewModel: TopicViewModel) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.loadTopic(viewModel.topicId, false)
    }
}
