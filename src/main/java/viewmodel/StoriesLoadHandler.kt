package viewmodel

import app.feed2.StoryCommentsViewModel
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.utils.Nullable

/**
 * Each new pair of collection and selected item loads the comments of the selected item (on its
 * socket channel). A pair without a selected item loads nothing.
 */
class StoriesLoadHandler(private val viewModel: StoryCommentsViewModel) :
    (Pair<Nullable<StoryCollection>, Nullable<StoryItem>>) -> Unit {
    override fun invoke(pair: Pair<Nullable<StoryCollection>, Nullable<StoryItem>>) {
        val item = pair.second.value ?: return
        viewModel.loadComments(item.id, item.socketChannel)
    }
}
