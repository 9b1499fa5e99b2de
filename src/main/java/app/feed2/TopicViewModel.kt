/*
 * Backs a topic details screen: loadTopic fetches one topic from local storage and from the
 * server, and the other methods delete, report and like it, or post and remove its comments.
 * Progress and results flow through the state stream and LiveData fields that bindings read; feed,
 * countState and contentState re-expose topicData, pagedComments and commentsState. topicId starts
 * at -1 and is set only by loadTopic, so deleteTopic and reportTopic do nothing until a topic has
 * been loaded. Comments are paged by TopicCommentPager, and loadTopic keeps the pager's topicId in
 * step with this one.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.comments.paging.TopicCommentPager
import app.db.TopicEntity
import app.livedata.ItemModel
import app.mapping.Mapper
import app.mapping.MapperRegistry
import app.state.ContentState
import app.state.ErrorState
import app.state.ContentShown
import app.state.LoadingState
import app.state.ProgressState
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.completable.CompletableObserveOn
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.call
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.toMediaWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import io.reactivex.ObservableSource

class TopicViewModel(app: Application) : BaseViewModel(app) {

    val state = rx.a_2.G<ContentState>(LoadingState())
    val loadingSubject = ItemModel<Boolean>()
    val topic = rx.a_2<Feed>()
    val commentPosting = rx.a_2.G(false)
    /**
     * distinctUntilChanged drops a state equal to the one before it, so two ContentShown in a row
     * reach observers once.
     */
    val debouncedState = state.C(400L, TimeUnit.MILLISECONDS).distinctUntilChanged().toMediaWrapper()

    val topicData = topic.distinctUntilChanged().toMediaWrapper()
    /**
     * True when the topic author's id equals the current user's id; recomputed for each distinct
     * topic.
     */
    val isOwnTopic =
        topic.distinctUntilChanged().toMediaWrapper().map { it.user?.id == CurrentUser.getCurrentUser()?.id }

    val commentErrors = ItemModel<ErrorState>()
    val commentsFactory = TopicCommentPager(repository())
    val loadingState = commentPosting.distinctUntilChanged().toMediaWrapper()
    val scrollToBottomSignal = ItemModel<Unit>()

    /** The topic's status: true once the topic has been deleted (the screen then closes). */
    val topicStatus = androidx.lifecycle.MutableLiveData<Boolean>()

    /**
     * Each loading flag of the pager becomes a list state: true gives ProgressState(isLoading =
     * true), false gives ContentShown.
     */
    val commentsState = ObservableMap<Boolean, ContentState>(commentsFactory.initialLoading) { isLoading ->
        if (isLoading) ProgressState(isLoading = true) else ContentShown
    }.toMediaWrapper()

    // Loading while either the comments are loading or the topic state is loading
    val loadingCombined = Observable.combineLatest(
        commentsFactory.isLoading,
        state,
        BiFunction<Boolean, ContentState, Boolean> { commentsLoading, contentState ->
            commentsLoading || contentState is LoadingState
        }
    ).distinctUntilChanged()
        .toMediaWrapper()

    /**
     * Pages are requested from commentsFactory ten comments at a time.
     */
    val pagedComments =
        LivePagedListBuilder(
            commentsFactory,
            PagedList.Config.Builder().setPageSize(PAGE_SIZE).build()
        ).build()

    /**
     * -1 means no topic is loaded yet; deleteTopic and reportTopic return early while it is
     * negative.
     */
    var topicId: Long = -1L

    fun deleteTopic(onDeleted: () -> Unit) {
        if (topicId < 0) {
            return
        }
        state.d(LoadingState())
        val repository = repository()
        val id = topicId
        val deletion = repository.api.deleteTopic(id).e(repository.storage.topicDao.deleteTopic(id))
        // CompletableObserveOn moves both callbacks onto the main thread; on error the ErrorState
        // carries ResetTopicStateAction, which calls state.d(ContentShown) when run.
        addDisposable(
            "deleteTopic",
            CompletableObserveOn(deletion, AndroidSchedulers.mainThread()).subscribeBy(
                { error ->
                    state.d(ErrorState(error, ResetTopicStateAction(this)))
                },
                {
                    // onDeleted runs while state is still LoadingState; ContentShown is set
                    // afterwards.
                    onDeleted()
                    state.d(ContentShown)
                }
            )
        )
    }

    /**
     * Updates the like first and undoes it on failure: with liked false and 5 likes, it posts true
     * and 6 at once; if the request fails, 5 and false are posted back.
     */
    fun toggleLike() {
        // Nothing happens until the topic has a value, since the counters live on the Feed.
        val c = topicData.value ?: return
        val isLiked = c.liked.value ?: false
        val currentLikes = c.likes.value ?: 0L
        c.liked.postValue(!isLiked)
        c.likes.postValue(if (isLiked) currentLikes - 1 else currentLikes + 1)
        // The like request uses the topic's type strId; only after it succeeds is the topic
        // refreshed from the repository.
        val like = likesRepository().like(topicId, c.type.strId)
        addDisposable(
            "likeTopic",
            SingleFlatMapCompletable(like) {
                    repository().refreshTopic(topicId)
                }.subscribeBy(
                { error ->
                    commentErrors.postValue(ErrorState(error, null))
                    // Restores the counts captured before the change, not the current ones, so a
                    // failure always returns to the pre-click values.
                    c.likes.postValue(currentLikes)
                    c.liked.postValue(isLiked)
                })
        )
    }

    /**
     * With silent true the state is left as it is, so content already shown stays visible while
     * the topic reloads.
     */
    fun loadTopic(id: Long, silent: Boolean) {
        if (!silent) {
            state.d(LoadingState())
        }
        topicId = id
        // The pager must learn the new id too, or it would keep loading comments of the previous
        // topic.
        commentsFactory.topicId = id
        val repository = repository()
        // Look up the registered mapper from the stored topic entity to Feed
        val mapper = MapperRegistry.mappers.firstOrNull {
            // No matching mapper makes loadTopic throw IllegalStateException before anything is
            // subscribed, though topicId and the pager's topicId are already set by then.
            it.sourceClass == TopicEntity::class && it.targetClass == Feed::class
        } ?: throw IllegalStateException(
            "Mapper not found for: source=${TopicEntity::class.simpleName} target=${Feed::class.simpleName}"
        )
        @Suppress("UNCHECKED_CAST")
        val topicMapper = mapper as Mapper<TopicEntity, Feed>
        // The cached topic is emitted first, followed by the one fetched from the server
        val cached = MaybeToObservable(
            MaybeMap<TopicEntity, Feed>(repository.storage.topicDao.getTopic(id)) { entity ->
                topicMapper.map(entity)
            }
        )
        // The server response is turned into an entity and handed to cacheTopic, whose result is
        // the Feed emitted by this source.
        val remote = SingleFlatMap(
            SingleMap(repository.api.getTopic(id)) { response -> response.toEntity() }
        ) { entity -> repository.cacheTopic(id, entity) }.toObservable()
        val sources = arrayOf<ObservableSource<Feed>>(cached, remote)
        // flatMap with a concurrency of 2 subscribes to both sources together and forwards each
        // Feed as it arrives; with delayErrors false the first error from either source ends the
        // stream.
        val topicObservable = Observable.fromArray(*sources).flatMap(Functions.identity(), false, 2, Flowable.bufferSize())
        // Every Feed, cached or remote, goes to topic and is followed by ContentShown, so a later
        // Feed replaces the earlier one.
        addDisposable(
            "topic",
            topicObservable.subscribeBy(
                onError = { error ->
                    state.d(ErrorState(error, ReloadTopicAction(this)))
                    getClassTag(this).quietLogger.log("Error getting topic: $error", error)
                },
                onNext = { feed: Feed ->
                    topic.d(feed)
                    state.d(ContentShown)
                })
        )
    }

    /**
     * A comment that is empty after trimming is not sent and leaves commentPosting untouched.
     */
    fun postComment(comment: String) {
        val trimmed = comment.trim()
        if (trimmed.isEmpty()) {
            return
        }
        // commentPosting drives loadingState, and through it isAnimateVisible, while the request
        // is in flight.
        commentPosting.d(true)
        // SingleDoFinally resets commentPosting to false after success, error or disposal alike.
        disposable.b(
            SingleDoFinally(repository().postComment(topicId, comment)) { commentPosting.d(false) }.subscribeBy(
                { error ->
                    commentErrors.postValue(ErrorState(error, null))
                },
                { result: Comment ->
                    val c = result
                    commentsFactory.addItem(1, 0, c)
                    // Signals the screen to scroll so the new comment comes into view.
                    scrollToBottomSignal.call()
                    commentPosting.d(false)
                    // The comment count grows only when the topic, its commentsCount and that
                    // count's value all exist: 4 becomes 5.
                    topicData.value?.let { topic2 ->
                        val cc = topic2.commentsCount
                        if (cc != null)
                            cc.value?.let { count ->
                                cc.postValue(count + 1)
                            }
                    }
                }
            )
        )
    }

    private companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * Needs both a loaded topic value, for its type, and a non-negative topicId before reporting.
     */
    fun reportTopic(){ val value = topicData.value ?: return
        if (topicId < 0) {
            return
        }
        state.d(LoadingState())
        val repository = repository()
        val type = value.type
        val id = topicId
        val report = repository.api.reportTopic(type, id)
        // Completion goes to ReportAction and failure to ResetPromptAction, both on the main
        // thread.
        addDisposable(
            "reportTopic",
            CompletableObserveOn(report, AndroidSchedulers.mainThread()).subscribeBy(
                onComplete = ReportAction(this), onError = ResetPromptAction(this)
            )
        )
    }

    /**
     * Removes every paged comment whose id equals the given one; a null comment matches nothing.
     */
    fun removeComment(comment: Comment?) {
        val sames: (Comment) -> Boolean = { comment != null && it.id == comment.id }
        commentsFactory.removeItems(sames)
        topicData.value?.let { update ->
            update.commentsCount?.let { commentsCount ->
                commentsCount.value?.let {
                    // Decrements the shown count when it is known: 5 becomes 4.
                    commentsCount.postValue(it - 1)
                }
            }
        }
    }

    /**
     * Runs onIdle once, on the main thread, at the first ContentShown that state emits after this
     * call; take(1) ends the subscription afterwards.
     */
    fun awaitIdle(onIdle: () -> Unit) {
        disposable.b(
            ObservableFilter<ContentState>(state) { it == ContentShown }.take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onIdle() }
        )
    }

    /** The topic, as the details binding reads it. */
    @JvmField
    val feed: androidx.lifecycle.LiveData<Feed> = topicData

    /** The pages of the topic's comments, as the details binding reads them. */
    @JvmField
    val countState: androidx.lifecycle.LiveData<PagedList<Comment>> = pagedComments

    /** The state of the comments' list, as the details binding reads it. */
    @JvmField
    val contentState: androidx.lifecycle.LiveData<ContentState> = commentsState

    /** Whether a comment is being sent. */
    val isAnimateVisible: androidx.lifecycle.LiveData<Boolean> get() = loadingState

    /** The comment being written, as its field last told it. */
    val commentText = androidx.lifecycle.MutableLiveData<String>()

    /**
     * postValue may be called from any thread; the new text reaches observers later on the main
     * thread.
     */
    fun updateText(text: String) = commentText.postValue(text)

    /** Likes the topic, or takes the like back ([toggleLike]). */
    fun likeTopic() = toggleLike()

    /** A comment was deleted from its menu: it leaves the list ([removeComment]). */
    fun onCommentDeleted(comment: Comment?) = removeComment(comment)

}
