package viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.comments.paging.PagedResponseFactory
import app.di.screenGraph
import app.feed.CommentRepository
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.LoadingState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.toMediaWrapper

/** The stories list's view model: the story collections, page by page, and the state of their load. */
class StoriesViewModel(app: Application) : BaseViewModel(app) {

    val storiesFactory = StoryCollectionFactory(screenGraph().commentRepository())

    /** The collections the list pages through (no placeholders: every page shown has its collection). */
    val selectedStory: LiveData<PagedList<StoryCollection>> = LivePagedListBuilder(
        storiesFactory,
        PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
    ).build()

    /**
     * Loading while the first page loads, a failed load with its retry, else the collections
     * (an empty list too: the pager then shows nothing).
     */
    val stories: LiveData<ContentState> = Observable.combineLatest(
        storiesFactory.loadingState,
        storiesFactory.errorState,
        storiesFactory.emptySubscription,
        Function3<Boolean, Nullable<Throwable>, Boolean, ContentState> { isLoading, error, _ ->
            val throwable = error.value
            when {
                isLoading -> LoadingState()
                throwable != null -> DiscussState(throwable, storiesFactory::reset)
                else -> EmptyState
            }
        }
    ).distinctUntilChanged().toMediaWrapper()
}

/** Pages the story collections (the repository's pages, each collection owned by the user). */
class StoryCollectionFactory(private val repository: CommentRepository) : PagedResponseFactory<StoryCollection>() {
    private val firstPage = 1

    override fun createSource() = object : PageSource<StoryCollection>(this@StoryCollectionFactory) {
        override fun fetchInitial(startPosition: Int) = fetch(firstPage, startPosition)

        override fun fetchRange(pageIndex: Int, loadSize: Int) = fetch(pageIndex, loadSize)
    }

    /** The page [page] of the collections of the club's feed (feed id 1, as the feed's story row asks); the backend sizes the pages. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(page: Int, pageSize: Int): Single<DataResponse<StoryCollection>> =
        Single.wrap(repository.fetchComments(1, page) as Single<DataResponse<StoryCollection>>)

    override fun pageSize() = firstPage
}
