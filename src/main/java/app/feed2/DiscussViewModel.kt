package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.di.appGraph
import app.di.screenGraph
import app.feed.ContentRepository
import app.feed3.FeedDataSource
import app.state.ContentState
import app.state.DiscussState
import comments.CommentEvent
import events.DiscussEvent
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toLiveData

/**
 * The forum (the discuss screens and the topic editor): the club's topics in the chosen order, a
 * tap on one leading to it ([eventSubject]), likes, comments, and the topic being written.
 */
class DiscussViewModel(app: Application) : BaseViewModel(app) {

    fun contentRepository(): ContentRepository = screenGraph().contentRepository()

    private val forum = FeedDataSource(contentRepository())

    /** The topics, page by page, in the chosen order. */
    val feedsLiveData = forum.createLiveData()

    /** The order the topics are listed in. */
    private val order = MutableLiveData(Order.INSERTED)
    val feedsState: LiveData<Order> get() = order

    /** A new order was chosen: the topics list lays itself out again from its top. */
    val filterState = SingleLiveEvent<Unit>()

    /** True while the topics load again at the user's pull. */
    val isRefreshing = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = isRefreshing

    /** The loading and failure state of the topics. */
    val state: LiveData<ContentState> = forum.state.toLiveData()

    /** A failed action of the forum, with its retry. */
    val errorState = MutableLiveData<DiscussState>()

    /** Where a tap leads: a topic ([CommentEvent]) or an article ([DiscussEvent]). */
    val eventSubject = SingleLiveEvent<NavDirections>()

    /** True while the forum loads: a pull to refresh, or a topic being saved; false ends it. */
    val loading: rx.a_2<Boolean> = rx.a_2.G(false)

    /** False ends the pull to refresh ([loading]). */
    val refreshSubject: rx.a_2<Boolean> get() = loading

    /** The forum's content (its topics and their saving). */
    val repository: ContentRepository get() = contentRepository()

    /** The words a topic may not hold. */
    val badWords: io.reactivex.rxjava3.core.Single<List<String>>
        get() = appGraph().feedRepository().badWords.let { words ->
            io.reactivex.rxjava3.core.Single.create { emitter ->
                val subscription = words.subscribe(emitter::onSuccess, emitter::tryOnError)
                emitter.setCancellable(subscription::dispose)
            }
        }

    /** True while a topic is being saved, for the topic editor's progress bar. */
    val orderState: LiveData<Boolean> = loading.toLiveData()

    /** True while a topic is being saved. */
    val isTopicCreatingObservable: io.reactivex.rxjava3.core.Observable<Boolean> get() = loading.toV3()

    /** Each topic saved (created or edited). */
    val topicSaved: PublishSubject<Feed> = PublishSubject.create()

    /** Each failure to save a topic. */
    val errors: PublishSubject<Throwable> = PublishSubject.create()

    /** Each topic saved, for the topic editor. */
    val feedSubject: io.reactivex.rxjava3.core.Observable<Feed> get() = topicSaved.toV3()

    /** Each failure to save a topic, for the topic editor. */
    val errorSubject: io.reactivex.rxjava3.core.Observable<Throwable> get() = errors.toV3()

    init {
        addDisposable("refresh", refreshSubject.subscribe { refreshing -> isRefreshing.postValue(refreshing) })
    }

    fun setOrder(order: Order) {
        if (this.order.value == order) return
        this.order.value = order
        forum.orderFilter.onNext(order)
        forum.reload(true)
        filterState.postValue(Unit)
    }

    /** The user pulled the list: the topics load again. */
    fun refresh() {
        refreshSubject.onNext(true)
        forum.reload(false)
        addDisposable("refreshDone", forum.loading.filter { !it }.firstElement().subscribe { disableRefresh() })
    }

    fun disableRefresh() = refreshSubject.onNext(false)

    fun toggleTopicLike(topic: Feed) {
        addDisposable(
            "like_${topic.id}",
            screenGraph().likeRepository().toggleLike(topic.id, Type.TOPIC.strId)
                .subscribeBy(onError = { errorState.postValue(DiscussState(it) { toggleTopicLike(topic) }) })
        )
    }

    fun like(topic: Feed) = toggleTopicLike(topic)

    /** Posts the user's comment on a topic. */
    fun postComment(comment: Long, text: String) {
        addDisposable(
            "comment_$comment",
            contentRepository().postComment(comment, text)
                .subscribeBy(
                    onSuccess = { forum.reload(false) },
                    onError = { errorState.postValue(DiscussState(it) { postComment(comment, text) }) }
                )
        )
    }

    /** A comment written under a topic of the paged forum: its topic and its text. */
    fun discuss(comment: Pair<Long, CharSequence>) = postComment(comment.first, comment.second.toString())

    fun openFeed(feed: Feed) = eventSubject.postValue(CommentEvent(feed.id, null, false))

    fun openCommentOrTopic(feed: Feed) = eventSubject.postValue(CommentEvent(feed.id, null, true))

    /** A topic row's comments were tapped (the row hands on the topic's id): the topic opens. */
    fun openCommentOrTopic(topicId: Long) = eventSubject.postValue(CommentEvent(topicId, null, true))

    fun openArticle(feed: Feed) = eventSubject.postValue(DiscussEvent(feed.id, false))

    /** The topic's menu was asked for: the topic opens, where its menu is. */
    fun onMenuItemClick(feed: Feed) = openFeed(feed)

    /** A comment was deleted from a topic: the topics load again with their new counts. */
    fun onCommentRemoved(comment: Comment?) {
        if (comment != null) forum.reload(false)
    }

    /** Reports a topic to the club's moderators. */
    fun reportTopic(topic: Feed) {
        addDisposable(
            "report_${topic.id}",
            contentRepository().api.reportTopic(topic.id)
                .subscribeBy(onError = { errorState.postValue(DiscussState(it) { reportTopic(topic) }) })
        )
    }

    /** The comments' repository (its backend client reports topics), as the topic menu reads it. */
    val commentRepository: app.feed.CommentRepository get() = screenGraph().commentRepository()

    /** True while a topic's report is sent ([isRefreshing], which ResetLoadingAction ends). */
    val isLoadingLiveData: MutableLiveData<Boolean> get() = isRefreshing

    /** A topic is being saved ([isTopicCreatingObservable]). */
    fun setTopicCreating(creating: Boolean) = loading.onNext(creating)
}

/** The items of an RxJava 2 stream as an RxJava 3 one (the topic editor's streams are RxJava 3). */
private fun <T : Any> Observable<T>.toV3(): io.reactivex.rxjava3.core.Observable<T> =
    io.reactivex.rxjava3.core.Observable.create { emitter ->
        val subscription = subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
        emitter.setCancellable(subscription::dispose)
    }
