package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.comments.paging.CommentsDataSourceFactory
import app.comments.paging.PagedResponseFactory
import app.di.screenGraph
import app.feed.CommentRepository
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.EmptyState2
import app.state.LoadSuccess
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.toMediaWrapper

class CommentsViewModel(app: Application) : BaseViewModel(app) {
    val dataSourceFactory = CommentsDataSourceFactory(repository().api)
    /** The comments factory, under the names the article screen and its binding read it by. */
    val commentsFactory: CommentsDataSourceFactory get() = dataSourceFactory
    val commentsDataSourceFactory: CommentsDataSourceFactory get() = dataSourceFactory
    /**
     * Starts at EmptyState so combineLatest has a first value from this source at once.
     */
    val stateSource: BehaviorSubject<ContentState> =
        BehaviorSubject.createDefault<ContentState>(EmptyState)
    val commentPostedSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()
    var feedId: Long = -1
    /** The article's id; the same as [feedId]. */
    var articleId: Long
        get() = feedId
        set(value) {
            feedId = value
        }

    /**
     * Loading wins over an error and an error over emptiness; otherwise the stateSource value
     * passes through. Nothing is emitted until all four sources have emitted once.
     */
    val commentsState: ObservableLiveData<ContentState> =
                Observable.combineLatest(
                    stateSource,
                    dataSourceFactory.loadingState,
                    dataSourceFactory.errorState,
                    dataSourceFactory.emptySubscription,
                    object : Function4<ContentState, Boolean, Nullable<Throwable>, Boolean, ContentState> {
                        override fun apply(
                            contentState: ContentState,
                            isLoading: Boolean,
                            error: Nullable<Throwable>,
                            isEmpty: Boolean,
                        ): ContentState {
                            var outputState: ContentState = contentState
                            if (isLoading) {
                                outputState =
                                    LoadSuccess()
                            } else if (error.value != null) {
                                // The retry action invalidates the factory, so paging reloads from
                                // scratch.
                                outputState =
                                    DiscussState(error.value as Throwable, InvalidateFunction(dataSourceFactory))
                            } else if (isEmpty) {
                                outputState =
                                    EmptyState2()
                            } else if (contentState == EmptyState) {
                                outputState =
                                    EmptyState
                            }
                            return outputState
                        }
                    }).toMediaWrapper()
    /**
     * Mirrors loadingSubject; hide() keeps observers from casting back to the subject and pushing
     * values.
     */
    val emptyState: ObservableLiveData<Boolean> =
    loadingSubject.hide().toMediaWrapper()
    /**
     * Page size is 10 comments per load.
     */
    val pagedComments: LiveData<PagedList<Comment>> = LivePagedListBuilder(
        dataSourceFactory,
        10
    )
        .build()
    val article: ObservableLiveData<Feed> = dataSourceFactory.articleState.toMediaWrapper()
    /** The shown article, under the name the binding reads it by. */
    val articleState: ObservableLiveData<Feed> get() = article
    /**
     * Emits only after both the cached user and the article are known, and again when either
     * changes.
     */
    val isOwnFeed: ObservableLiveData<Boolean> =
        Observable.combineLatest(
            CurrentUser.userCache,
            dataSourceFactory.articleState,
            object : BiFunction<User, Feed, Boolean> {
                override fun apply(user: User, feed: Feed): Boolean = feed.user?.id == user.id
            }).toMediaWrapper()

    /** The shown article, as the article screen reads it ([article]). */
    val feed: ObservableLiveData<Feed> get() = article

    /** The likes of the shown article. */
    val feedRepository: FeedLikes get() = FeedLikes(likesRepository())

    /** The comments' state, as the article screen follows it ([commentsState]). */
    val comments: ObservableLiveData<ContentState> get() = commentsState

    /** The comments' repository: checks a comment's text and posts it. */
    val commentRepository: CommentRepository get() = screenGraph().commentRepository()

    /** Whether a comment is being sent ([loadingSubject], which [emptyState] mirrors). */
    val sendingSubject: BehaviorSubject<Boolean> get() = loadingSubject

    private val navigateBackSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /** Emits when the article screen is to close: its article has been deleted. */
    val navigateBack: Observable<Unit> = navigateBackSubject

    /** The errors of the screen's requests (a like, a comment, the delete) that the screen shows ([errorSubject]). */
    val tryRetryLoading: Observable<Throwable> = errorSubject

    /** Deletes the shown article; once it is gone the screen closes ([navigateBack]), a failure goes to [tryRetryLoading]. */
    fun deleteArticle() {
        putDisposable(
            "deleteArticle",
            repository().api.deleteArticle(feedId).subscribe({ navigateBackSubject.onNext(Unit) }, { errorSubject.onNext(it) })
        )
    }

    /** Loads the comments again from the first page. */
    fun refresh() = dataSourceFactory.invalidate()

    // Retries loading by invalidating the comments data source.
    class InvalidateFunction(val receiver: PagedResponseFactory<*>) : (() -> Unit) {
        override fun invoke() {
            receiver.invalidate()
        }
    }
}
