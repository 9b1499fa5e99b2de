package app.feed2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.di.screenGraph
import se.velrivik.pitch.ui.fragment.toRx3
import app.feed.ContentRepository
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.FilterTag
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.ErrorLog
import java.util.WeakHashMap

// The graph accessors and helpers that the feed screen's view model (FeedViewModel2) calls.

/** The chats come from the content repository (ContentRepository.chats). */
fun BaseViewModel.chatRepository(): ContentRepository = screenGraph().contentRepository()

/** The series pages come from the content API. */
fun BaseViewModel.seriesRepository(): ApiClient = screenGraph().contentRepository().api

/** The series shown on the feed, shared by the view models of one repository. */
fun BaseViewModel.seriesViewModel(): SeriesFeed = SeriesFeed.of(screenGraph().contentRepository())

/** Puts the gender filter [tag] on this type. */
fun Type.setTag(tag: FilterTag) {
    this.tag = tag
}

/** The feed's series: the loader and the series it loaded. */
class SeriesFeed private constructor(api: ApiClient) {
    val seriesBuilder = SeriesListBuilder(api)
    val seriesPagedList: LiveData<List<Series>> get() = seriesBuilder.series

    companion object {
        private val feeds = WeakHashMap<ContentRepository, SeriesFeed>()

        @Synchronized
        fun of(repository: ContentRepository): SeriesFeed = feeds.getOrPut(repository) { SeriesFeed(repository.api) }
    }
}

/** Loads the first page of the series, with [loading] true while it runs. */
class SeriesListBuilder(private val api: ApiClient) {
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val series = MutableLiveData<List<Series>>()
    private var running: Disposable? = null

    /** Loads the series again, dropping a load that is still running. */
    fun reload(showLoading: Boolean) {
        running?.dispose()
        if (showLoading) loading.onNext(true)
        running = api.getSeries(1, PAGE_SIZE)
            .map { it.data }
            .doFinally { loading.onNext(false) }
            .subscribe(series::postValue) { ErrorLog.log("Could not load the series", it) }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

/** The view model's application context, as the feed's view model asks for it. */
fun BaseViewModel.context(): android.content.Context = application()

/**
 * CurrentUser's RxJava 2 streams subscribed into the view models' RxJava 3 disposables.
 */
fun <T : Any> io.reactivex.Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit,
    onNext: (T) -> Unit,
): Disposable {
    val subscription = subscribe(onNext, onError)
    return Disposable.fromAction { subscription.dispose() }
}

/** An RxJava 2 request subscribed as with RxJava 3's subscribeBy (a story comment being posted). */
fun <T : Any> io.reactivex.Single<T>.subscribeBy(
    onError: (Throwable) -> Unit,
    onSuccess: (T) -> Unit,
): io.reactivex.disposables.Disposable = subscribe(onSuccess, onError)

/** A Single whose item may be null (an empty list's first item); a failure is logged. */
fun <T> io.reactivex.rxjava3.core.Single<T>.subscribeBy(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { ErrorLog.log(it.message.toString(), it) })

/** Likes of feed entries: the user's like state of an entry, and the toggle of it. */
class FeedLikes(private val likes: app.feed.LikeRepository) {
    /** The entry's like state, as the feed's rows follow it. */
    fun getLikeState(id: Long, type: String): io.reactivex.rxjava3.core.Single<app.like.LikeModel> =
        io.reactivex.rxjava3.core.Single.fromPublisher(likes.observeLikeState(id, type).toFlowable())

    /** Flips the user's like of the entry and gives the new state. */
    fun like(id: Long, type: String): io.reactivex.Single<app.like.LikeModel> = likes.toggleLike(id, type)

    /** Flips the user's like of the entry (the article screen's like row) and gives the new state. */
    fun likeFeed(id: Long, type: String): io.reactivex.Single<app.like.LikeModel> = like(id, type)

    /** Flips the user's like of the item (a story item) and gives the new state, as an RxJava 3 request. */
    fun toggleLike(id: Long, type: String): io.reactivex.rxjava3.core.Single<app.like.LikeModel> = like(id, type).toRx3()
}

/** The comments and entries of one feed entry's page (the comment repository). */
fun BaseViewModel.feedRepository(): app.feed.CommentRepository = screenGraph().commentRepository()

