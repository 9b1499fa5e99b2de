package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.comments.paging.CommentFactory
import app.feed.FeedCommentsUpdater
import app.feed.FeedLikeMapper
import io.reactivex.functions.Function4
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.subjects.PublishSubject
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.EmptyState2
import app.state.LoadSuccess
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.toMediaWrapper
import io.reactivex.Observable

/**
 * View model for simple single feed discuss page.
 */
class FeedViewModel3(app: Application) : BaseViewModel(app) {


    val commentsFactory = CommentFactory(feedRepository())

    /**
     * Starts as EmptyState, which entityState keeps while no loading, error or empty-list signal
     * applies.
     */
    val stateSubject = rx.a_2.G<ContentState>(EmptyState)
    val refreshRelay = PublishSubject.create<Unit>()

    val loadingSubject = rx.a_2.G<Boolean>(false)
    val errorSubject = PublishSubject.create<Throwable>()

    val feedLive = MutableLiveData<Feed>()

    /**
     * Checked in order: loading, then error, then empty, then the value of stateSubject. The error
     * state's retry calls commentsFactory.invalidate.
     */
    val entityState: ObservableLiveData<ContentState> = Observable.combineLatest(stateSubject,
        commentsFactory.loadingState,
        commentsFactory.errorState,
        commentsFactory.emptySubscription, Function4<ContentState, Boolean, Nullable<Throwable>, Boolean, ContentState> { existingState, loading, error, empty ->
            when {
                // if loading, insert loading state
                loading -> LoadSuccess()
                // if error, insert error state
                error.value != null -> DiscussState(error.value!!, commentsFactory::invalidate)
                // if empty, insert empty state 2
                empty -> EmptyState2()
                // otherwise current state
                else -> {
                    // if original state was empty, use that, else keep the existing state
                    if (existingState == EmptyState) {
                        EmptyState
                    } else {
                        existingState
                    }
                }
            }
        }).toMediaWrapper()


    /**
     * Must be set, together with feedId, before loadFeed(). Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedType: Type

    /**
     * Holds -1 until a feed id is assigned.
     */
    var feedId = -1L

    val loadingState = loadingSubject.distinctUntilChanged().toMediaWrapper()


    /**
     * Comments load ten per page. The other paging settings keep the PagedList.Config defaults.
     */
    val pagedList: LiveData<PagedList<Comment>> = LivePagedListBuilder(commentsFactory, PagedList.Config.Builder()
        .setPageSize(10)
        .build()).build()

    fun loadFeed() {
        val repository = feedRepository()
        val feedSingle = repository.api.getFeedById(feedType, feedId)
        // The steps run in this order: fetch by type and id, update comments with feedId, apply
        // the like state, then post the result to feedLive.
        val updatedFeed = SingleMap(feedSingle, FeedCommentsUpdater(feedId))
        val likedFeed = SingleFlatMap(updatedFeed, FeedLikeMapper(repository))
        appendToContainer("load_feed", SingleDoOnSuccess(likedFeed, { feed: Feed -> feedLive.postValue(feed) }).subscribe())
    }

    object OwnFeedFilter : (Feed) -> Boolean {
        override fun invoke(feed: Feed): Boolean {
            // A feed counts as the user's own only when its user id is non-null and equal to the
            // current user's id. If there is no current user, the result is false.
            return feed.user?.id != null && (feed.user?.id == CurrentUser.getCurrentUser()?.id)
        }
    }

    /**
     * Recomputed for every feed posted to feedLive.
     */
    val ownFeedLive: LiveData<Boolean> = feedLive.map(OwnFeedFilter)

    // The members below are what the remote resource screen and its binding read.

    /** The shown entry's id, under the screen's name for it (the same as [feedId]). */
    var articleId: Long
        get() = feedId
        set(value) {
            feedId = value
        }

    /** The loaded entry, under the screen's name for it (the same as [feedLive]). */
    val feed: MutableLiveData<Feed> get() = feedLive

    /** The comments' paging, which the binding resets before a reload. */
    val pagination: CommentFactory get() = commentsFactory

    /** The comments' state (loading, error, empty or the shown comments), under the screen's name for it. */
    val commentsState: LiveData<ContentState> get() = entityState

    /** The entry's own text, which the screen shows in its web view when the entry has no page address. */
    val remoteContent: LiveData<String?> = feedLive.map { it.bodyText }

    /** Raises [sendingComment] while a comment is sent. */
    val sendingComment = rx.a_2.G<Boolean>(false)

    /** Whether a comment is being sent. */
    val isSending: LiveData<Boolean> = sendingComment.hide().toMediaWrapper()

    /** The failures to show (a failed like, send or delete). */
    val errors: io.reactivex.Observable<Throwable> get() = errorSubject

    /** Emits once the shown entry has been deleted. */
    val articleDeleted = PublishSubject.create<Unit>()

    /** The repository the comments are sent through. */
    fun commentsRepository(): app.feed.CommentRepository = feedRepository()

    /** Deletes the shown entry; [articleDeleted] emits when it is gone, else the failure goes to [errors]. */
    fun deleteArticle() {
        appendToContainer("delete_feed", feedRepository().api.deleteFeed(feedType, feedId)
            .subscribe({ articleDeleted.onNext(Unit) }, { errorSubject.onNext(it) }))
    }
}
