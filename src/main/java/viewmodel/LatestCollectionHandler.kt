package viewmodel

import app.feed2.StoryCommentsViewModel
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.utils.Nullable

/**
 * The fetched latest copy of a story collection replaces the one the screen was opened with.
 */
class LatestCollectionHandler(private val viewModel: StoryCommentsViewModel) : (StoryCollection) -> Unit {
    override fun invoke(collection: StoryCollection) {
        viewModel.collectionSubject.onNext(Nullable(collection))
    }
}
