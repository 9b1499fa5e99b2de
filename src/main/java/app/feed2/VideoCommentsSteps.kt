package app.feed2

import app.comments.paging.CommentPager
import app.feed.CommentRepository
import app.feed.ContentRepository
import app.feed.FeedRepository
import app.feed.LikeRepository
import app.socket.ChannelManager
import java.util.concurrent.TimeUnit
import repository.VideoCache
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.BaseViewModel
import io.reactivex.Observable

// The steps VideoCommentsViewModel names, joined to the repositories, the comment pager and the rx stand-ins.

/** Closes the posting state when a comment post ends (ActionRunnable's kind 1). */
typealias CommentPostingAction = ActionRunnable

/** Hands the video channel's comment events to the model's comment list. */
class SocketFeedConsumer(viewModel: VideoCommentsViewModel) : (Any) -> Unit {
    private val handler = SocketEventHandler(viewModel)

    override fun invoke(event: Any) = handler(event as CommentRepository.CommentEvent)
}

/** A subscription that may not have been made (null) is skipped. */
fun BaseViewModel.addDisposable(key: String, disposable: io.reactivex.disposables.Disposable?) = addSubscription(key, disposable)

/** debounce: the state settles for the given time before it is shown. */
fun <T : Any> rx.a_2<T>.C(timeout: Long, unit: TimeUnit): Observable<T> = debounce(timeout, unit)

/** Whether the pager's current source is loading. */
val CommentPager.isLoading get() = loadingState

/** The pager's current load error, if any. */
val CommentPager.error get() = errorState

/** Whether the pager has no comments. */
val CommentPager.isEmpty get() = emptySubscription

/** The number of comments the pager's current source reports. */
val CommentPager.commentCount get() = itemCount

/** The page the first comments are kept under. */
fun CommentPager.currentList(): Int = pageSize()

/** Adds a comment to a page at the index. */
fun CommentPager.insert(page: Int, index: Int, comment: Comment) = insertItem(page, index, comment)

/** The disposable ends with the model. */
fun io.reactivex.rxjava3.disposables.CompositeDisposable.b(disposable: io.reactivex.disposables.Disposable) {
    add(io.reactivex.rxjava3.disposables.Disposable.fromAction { disposable.dispose() })
}

/** The check a comment's text passes before it is posted (bad words). */
val ContentRepository.commentChecker: FeedRepository get() = deviceRepository

/** The socket the video's live comments come on. */
val ContentRepository.socketClient: ChannelManager get() = socketRepository

/** Loads the video again and keeps it as the latest. */
fun ContentRepository.reloadVideo(id: Long): io.reactivex.Completable =
    api.getVideo(id).flatMap(repository.VideoResponseMapper(this)).doOnSuccess { VideoCache.put(it) }.ignoreElement()

/** Likes or unlikes the item, as its like state says. */
fun LikeRepository.like(id: Long, type: String) = toggleLike(id, type)

/** The bad-words check of a comment's text. */
fun FeedRepository.check(text: String): io.reactivex.Completable = search(text)

/** andThen: the request runs once the check has passed. */
fun <T : Any> io.reactivex.Completable.f(next: io.reactivex.SingleSource<T>): io.reactivex.Single<T> = andThen(next)
