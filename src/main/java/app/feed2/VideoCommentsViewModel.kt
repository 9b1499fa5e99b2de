package app.feed2

import analytics.CommentEvents
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import livedata.SingleLiveEvent
import app.comments.paging.CommentPager
import repository.CommentResponseMapper
import repository.SocketFeedParser
import repository.VideoCacheWriter
import repository.VideoResponseMapper
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.model.entities.response.content.FeedDetails
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.showToastOnMain
import se.velrivik.pitch.utils.toLiveData
import se.velrivik.pitch.utils.toObservable
import se.velrivik.pitch.utils.toObservableState
import viewstate.ContentState
import viewstate.DiscussState
import viewstate.EmptyState
import viewstate.EmptyState2
import viewstate.LoadSuccess
import androidx.paging.PagedList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class VideoCommentsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Kept so that the socket callback and sendComment use the order from the last
     * loadVideo call.
     */
    var newestFirst = false

    //inputs
    val videoSubject = rx.a_2<Video>()
    val videoStateSubject: rx.a_2<ContentState> = rx.a_2.G(LoadSuccess())
    val isPosting: rx.a_2<Boolean> = rx.a_2.G(false)
    val errorSubject = PublishSubject.create<Throwable>()

    //outputs
    val uiStateLiveData = videoSubject.toLiveData().toObservableState()

    val isEmptyLiveData = videoStateSubject.C(400L, TimeUnit.MILLISECONDS).toLiveData()

    val isPostingLiveData = isPosting.distinctUntilChanged().toLiveData()

    init {
        // the resulting LiveData is not kept
        rx.a_2.G(EmptyState).distinctUntilChanged().toLiveData()
    }

    //paging of comments
    val commentsDataSourceFactory = CommentPager(videoRepository())

    /**
     * Pages hold 10 comments each.
     */
    val commentsPagedList = LivePagedListBuilder(commentsDataSourceFactory, 10).build()

    val commentPosted = SingleLiveEvent<Boolean>()

    /**
     * Premium videos are re-checked every second, other videos are always available
     */
    val isPremiumLiveData = ow.d0_2(videoSubject.switchMap { video: Video ->
        if (video.isPremium) {
            Observable.interval(1L, TimeUnit.SECONDS).switchMap { PremiumTimeCheck.INSTANCE.invoke(it) }
        } else {
            Observable.just(true)
        }
    }) { _: Throwable -> true }.distinctUntilChanged().toLiveData()

    val commentsStateLiveData = Observable.combineLatest(
            commentsDataSourceFactory.isLoading,
            commentsDataSourceFactory.error,
            commentsDataSourceFactory.isEmpty
    ) { isLoading: Boolean, error: Nullable<Throwable>, empty: Boolean ->
        val throwable = error.value
        // Order matters: loading hides any error, and an error wins over the empty flag.
        val state: ContentState = when {
            isLoading -> LoadSuccess()
            // Retry invalidates the pager so it loads again.
            throwable != null -> DiscussState(throwable, commentsDataSourceFactory::invalidate)
            empty -> EmptyState2(R.string.no_comments_yet)
            else -> EmptyState
        }
        state
    }.distinctUntilChanged().toLiveData()

    /**
     * Shows 0 while the pager reports empty, and otherwise the latest count from the pager or a
     * nonzero value read from the current paged list.
     */
    val commentCountLiveData = Observable.combineLatest(
            commentsDataSourceFactory.isEmpty,
            Observable.merge(
                    commentsDataSourceFactory.commentCount,
                    ObservableFilter(ObservableMap(commentsPagedList.toObservable()) { nullable: Nullable<*> ->
                        val pagedList = nullable.value as PagedList<*>?
                        if (pagedList != null) pagedList.size else 0
                    }) { count: Int -> count != 0 }
            ).distinctUntilChanged()
    ) { empty: Boolean, comments: Int -> if (empty) 0 else comments }.distinctUntilChanged().toLiveData()

    val isRefreshing = MutableLiveData<Boolean>(false)

    val isNotRefreshing = isRefreshing.map { !it }

    fun refresh() {
        isRefreshing.postValue(true)
    }

    fun idle(onIdle: () -> Unit) {
        // Fires when the video state is EmptyState, which this class sets after a video loads or
        // its details update.
        val disposable = ObservableFilter(videoStateSubject) { state: ContentState -> state === EmptyState }
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onIdle.invoke() }
        disposables.b(disposable)
    }

    /**
     * Delivers errors of posting comments on the main thread
     */
    fun error(onError: (Throwable) -> Unit) {
        val disposable = errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { onError.invoke(it) }
        disposables.b(disposable)
    }

    fun loadVideo(topicId: Long, newestFirst: Boolean) {
        // Topic and order are set before invalidate so the reload uses the new values.
        this.newestFirst = newestFirst

        val factory = commentsDataSourceFactory
        factory.topicId = topicId
        factory.newestFirst = newestFirst
        factory.invalidate()

        // Same state commentsStateLiveData shows while loading, set before the new request starts.
        videoStateSubject.d(LoadSuccess())

        val repository = videoRepository()
        val api = repository.api
        val response = if (newestFirst) {
            api.getVideoNewestFirst(topicId)
        } else {
            api.getVideo(topicId)
        }
        val videoResponseMapper = VideoResponseMapper(repository)
        val mapped = SingleFlatMap(response) { videoResponseMapper(it) }
        val videoCacheWriter = VideoCacheWriter(repository)
        val cached = SingleFlatMap(mapped) { videoCacheWriter(it) }

        // Only newest-first views get live comments. With no socket channel, a null disposable is
        // passed.
        val request = SingleDoOnSuccess(cached) { video: Video ->
            if (this.newestFirst) {
                val socketChannel = video.socketChannel
                var disposable: Disposable? = null
                if (socketChannel != null) {
                    val socketRepository = videoRepository()
                    val socketFeedParser = SocketFeedParser(socketRepository)
                    val feed = socketRepository.socketClient.subscribe(socketChannel, null, socketFeedParser).observeOn(Schedulers.io())
                    val consumer = SocketFeedConsumer(this)
                    disposable = feed.subscribe { consumer(it) }
                }
                addDisposable("observe_video_comments", disposable)
            }
        }

        // On failure, Retry repeats this call with the same topic and order. On success the video
        // is published before the state becomes EmptyState, so idle callbacks see it.
        addDisposable("video", request.subscribeBy({ e: Throwable ->
            videoStateSubject.d(DiscussState(e, Retry(this, topicId, newestFirst)))
        }, { video: Video ->
            videoSubject.d(video)
            videoStateSubject.d(EmptyState)
        }))
    }

    fun like() {
        // Optimistic toggle before the request. For example, 5 likes and not liked shows 6 and
        // liked at once.
        val video = videoSubject.H() ?: return
        val isLiked = video.isLiked.value ?: false
        val likes = video.likes.value ?: 0L
        video.isLiked.postValue(!isLiked)
        video.likes.postValue(if (isLiked) likes - 1L else 1L + likes)
        val likesRepository = likesRepository()
        val id = video.id
        val strId = video.type?.strId ?: Type.VIDEO.strId
        val request = likesRepository.like(id, strId)
        val reload = SingleFlatMapCompletable(request) { videoRepository().reloadVideo(video.id) }

        addDisposable("like", reload.subscribeBy({ e: Throwable ->
            logger(this).error.log(e.toString())
            // Restores the captured values, which undoes the optimistic toggle.
            video.isLiked.postValue(isLiked)
            video.likes.postValue(likes)
        }))
    }

    fun updateDetails(videoDetails: FeedDetails) {
        val video = videoSubject.H()
        if (video != null) {
            val updatedVideo = video.copy(
                    playlistUrl = videoDetails.mediaInfo?.playlistUrl,
                    externalPlayerCode = videoDetails.mediaInfo?.externalPlayerCode
            )

            val single = Single.just(updatedVideo)
            SingleDoOnSuccess(single) { _: Video ->
                videoSubject.d(updatedVideo)
            }.observeOn(Schedulers.io()).subscribe()

            // This also marks the view as idle for idle() callbacks.
            videoStateSubject.d(EmptyState)
        }
    }

    /**
     * Send the comment to the backend
     */
    fun sendComment(text: String) {
        // Blank text, disabled comments, no loaded video, or a post already in progress all return
        // without posting.
        if (text.isBlank()) return
        if (FeatureFlags.areCommentsDisabled()) return
        val video = videoSubject.H() ?: return
        if (isPosting.H() == true) return

        isPosting.d(true)

        // The earlier flag is kept so a failed post can restore it.
        val isCommented = video.isCommented.value ?: false

        video.isCommented.postValue(true)

        val repository = videoRepository()
        val id = video.id
        val newestFirst = this.newestFirst
        // The flag is read again, so if comments were disabled after the guard, the request fails
        // instead of posting.
        val request: Single<Comment> = if (FeatureFlags.areCommentsDisabled()) {
            Single.error(UnsupportedOperationException("Comments are not supported"))
        } else {
            val check = repository.commentChecker.check(text)
            val api = repository.api
            val posted = check.f(
                    if (newestFirst) api.postCommentNewestFirst(id, CommentRequest(text))
                    else api.postComment(id, CommentRequest(text))
            )
            val commentResponseMapper = CommentResponseMapper(id)
            SingleMap(posted) { commentResponseMapper(it) }
        }

        addDisposable("postComment", SingleDoFinally(request, CommentPostingAction(this, 1)).subscribeBy({ e: Throwable ->
            errorSubject.onNext(e)
            // Undoes the optimistic isCommented set above.
            video.isCommented.postValue(isCommented)
            showToastOnMain(1, appContext(), appContext().getErrorMessage(e))
        }, { comment: Comment ->
            if (video.hasSeries) {
                CommentEvents.seriesComment.send(androidx.activity.u_2.f)
            }
            val factory = commentsDataSourceFactory
            // The new comment goes in at index 0 of the current list, so it shows without
            // reloading the pager.
            factory.insert(factory.currentList(), 0, comment)
            commentPosted.postValue(true)
        }))
    }

    /** The loaded video, as the screens read it. */
    val video: rx.a_2<Video> get() = videoSubject

    val videoLiveData: androidx.lifecycle.LiveData<Video> = videoSubject.toLiveData()

    /** The comments under the video. */
    val comments get() = commentsDataSourceFactory

    /** Runs the screen's access check once the video has loaded. */
    fun setAccessCheckAction(action: () -> Unit) = idle(action)

    /** Runs the screen's premium check once the video has loaded. */
    fun setPremiumCheckAction(action: () -> Unit) = idle(action)

    /** A tap on a comment's avatar: the writer whose profile the screen may open. */
    val profileClicked = SingleLiveEvent<Comment>()

    fun onProfileClick(comment: Comment) = profileClicked.postValue(comment)

    /** Errors of posting comments, on the main thread. */
    fun observeErrors(onError: (Throwable) -> Unit) = error(onError)

    /** Posts a comment written on the screen. */
    fun postComment(text: String) = sendComment(text)

    /** The video's load state, as the YouTube screen's binding shows it (EmptyState once loaded). */
    val videoState: androidx.lifecycle.LiveData<ContentState> = videoStateSubject.toLiveData()

    /** The number of comments, as the YouTube screen's binding shows it. */
    val commentCount get() = commentCountLiveData

    /** The comments list's state, as the YouTube screen's binding shows it. */
    val commentsState get() = commentsStateLiveData

    /** True once a posted comment was put at the top of the list, so the list scrolls to it. */
    val scrollToTop get() = commentPosted

    /** The like button: toggles the like of the loaded video. */
    fun onLikeClicked() = like()

    /** The like button of the video details screen: toggles the like of the loaded video. */
    fun toggleLike() = like()

    /** The number of comments, as the video details screen's comments button shows it. */
    val badgeCount get() = commentCountLiveData

    /** The video's load state, as the video details screen's binding shows it (EmptyState once loaded). */
    val downloadState get() = videoState

    /** The comments list's state, as the video details screen's binding shows it. */
    val recommendedState get() = commentsStateLiveData

    /** Whether the user may watch the video; the video details screen's player controls show only then. */
    val likedOnly get() = isPremiumLiveData

    /** The comments' pages, as the video details screen's list shows them. */
    @Suppress("UNCHECKED_CAST")
    val thumbnailState: androidx.lifecycle.LiveData<androidx.paging.PagedList<*>>
        get() = commentsPagedList as androidx.lifecycle.LiveData<androidx.paging.PagedList<*>>

    /** True while the details refresh, as the StreamAMG video screen reads it (isRefreshing): no playback-started event then. */
    val isAmgLive: MutableLiveData<Boolean> get() = isRefreshing

    /** Loads the video and its comments, as the StreamAMG video screen asks (loadVideo). */
    fun getVideoWithId(topicId: Long, newestFirst: Boolean) = loadVideo(topicId, newestFirst)

    /** The loaded video, as the StreamAMG video screen follows it. */
    val playingVideo: androidx.lifecycle.LiveData<Video> get() = videoLiveData

    /** Runs the StreamAMG video screen's access check once the video has loaded. */
    fun navigationEvents(action: () -> Unit) = idle(action)

    /** Errors of posting comments, on the main thread, as the StreamAMG video screen hears them. */
    fun errorMessage(onError: (Throwable) -> Unit) = error(onError)

    /** Posts a comment written on the StreamAMG video screen. */
    fun writeComment(text: String) = sendComment(text)

    /** Whether the user may watch the video (false leads away from a locked video). */
    val openTooltip get() = isPremiumLiveData

    /** Whether a comment is being posted. */
    val isCurrentlySending get() = isPostingLiveData
}
