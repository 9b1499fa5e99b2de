package app.viewmodel

import app.state.EmptyState
import app.state.ErrorState
import se.velrivik.pitch.model.entities.response.Feed

// How saving an article ends (app.ui.handlers.ArticleSaveMenuClickListener).

/** Saving failed: the editor shows the error; its action puts the editor back as it was, to try again. */
class FeedCompleteConsumer(private val viewModel: ManageArticleViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.state.d(ErrorState(error) { viewModel.state.d(EmptyState.LOADED) })
    }
}

/** The article was saved: the editor's content shows again and [ManageArticleViewModel.articleSaved] gets the saved article. */
class FeedUpdateConsumer(private val viewModel: ManageArticleViewModel) : (Feed) -> Unit {
    override fun invoke(feed: Feed) {
        viewModel.state.d(EmptyState.LOADED)
        viewModel.articleSaved.postValue(feed)
    }
}
