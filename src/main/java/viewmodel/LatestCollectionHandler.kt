package viewmodel

import app.feed2.StoryCommentsViewModel

/**
 * A failed fetch of a story collection's latest copy goes to the view model's errors (the screen
 * logs them); the screen keeps the copy it was opened with. The fetched copy itself reaches the view
 * model through the repository (CommentRepository.latestCollections).
 */
class LatestCollectionHandler(private val viewModel: StoryCommentsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errors.postValue(error)
    }
}
