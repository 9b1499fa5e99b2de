/*
 * Sends the title and text inputs to the topic API when the menu item is clicked, editing the
 * passed feed by its id when one exists and creating a topic otherwise. Both paths raise the
 * loading flag and flat-map the API response through a repository-based mapping function. Each
 * then runs a view-model action in doFinally and registers the subscription with the view model
 * under its own key. Errors go to the errors stream and the saved feed goes to topicSaved.
 */
package app.ui.handlers

import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import app.adapters.FunctionAdapter
import app.databinding.CreateTopicBindingBase
import app.feed.FeedItemsLambda
import app.feed.FeedItemsMapper
import app.feed.MappingFunction
import app.feed2.CreateTopicErrorConsumer
import app.feed2.EditTopicErrorConsumer
import app.feed2.FeedNextForwarder
import app.feed2.FeedOnNextAdapter
import app.feed2.TaskRunnable
import app.feed2.UiActionRunnable
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.request.TopicRequest
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.CreateTopicFragment

/** Click listener assigned to menu item in [CreateTopicFragment] */
class CreateTopicMenuClickListener(
    private val feed: Feed?,
    private val fragment: CreateTopicFragment,
    private val binding: CreateTopicBindingBase
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val topicText: AppCompatEditText = binding.textInput
        val titleText: AppCompatEditText = binding.titleInput
        // A null feed selects the create path. The inputs are read at click time, so whatever the
        // user typed last is what gets sent.
        if (feed != null) {
            // update existing topic
            val viewModel = fragment.viewModel
            val id = feed.id
            val title = titleText.text.toString()
            val text = topicText.text.toString()
            viewModel.loading.d(true)
            val repository = viewModel.repository
            val request = TopicRequest(title, text)
            val response = repository.api.editTopic(id, request)
            // Flat-mapping means subscribers receive the Feed produced by the repository-backed
            // mapping function rather than the response directly.
            val mapped = SingleFlatMap<Feed, Feed>(response, MappingFunction(0, FeedItemsLambda(repository)))
            // SingleDoFinally runs this after success, error or disposal, so the finish action
            // runs however the request ends.
            val finishAction = UiActionRunnable(viewModel, 0)
            viewModel.addDisposable(
                "editTopic",
                SingleDoFinally(mapped, finishAction).subscribeBy(
                    EditTopicErrorConsumer(viewModel.errors),
                    FeedOnNextAdapter(viewModel.topicSaved)
                )
            )
        } else {
            // create new topic
            val viewModel = fragment.viewModel
            val title = titleText.text.toString()
            val text = topicText.text.toString()
            viewModel.loading.d(true)
            val repository = viewModel.repository
            val request = TopicRequest(title, text)
            val response = repository.api.createTopic(request)
            val mapped = SingleFlatMap<Feed, Feed>(response, FunctionAdapter(3, FeedItemsMapper(repository)))
            val finished = SingleDoFinally(mapped, TaskRunnable(viewModel, 0))
            val onSuccess = FeedNextForwarder(viewModel.topicSaved)
            viewModel.addDisposable(
                "createTopic",
                finished.subscribeBy(CreateTopicErrorConsumer(viewModel.errors), onSuccess)
            )
        }
        // Returning true tells the menu that the click was consumed.
        return true
    }
}
