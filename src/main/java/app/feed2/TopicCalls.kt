package app.feed2

import app.comments.paging.TopicCommentPager
import app.db.TopicEntity
import app.feed.ContentRepository
import app.state.ContentShown
import app.state.ErrorState
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseViewModel
import java.util.Date

// What the topic screen's view model ([TopicViewModel]) calls under its own names.

/** andThen: [next] runs once this completes. */
fun Completable.e(next: CompletableSource): Completable = andThen(next)

/** The model's own subscriptions; they end with the model. */
internal val BaseViewModel.disposable: io.reactivex.rxjava3.disposables.CompositeDisposable get() = disposables

/** The topic as the phone keeps it, read now. */
fun Feed.toEntity(): TopicEntity = TopicEntity(id, this, Date())

/** Keeps the topic fetched for [id]; the kept topic comes back. */
fun ContentRepository.cacheTopic(id: Long, entity: TopicEntity): Single<Feed> =
    storage.topicDao.insertTopic(entity.copy(id = id)).andThen(Single.just(entity.topic))

/** Fetches the topic again and keeps it. */
fun ContentRepository.refreshTopic(id: Long): Completable =
    api.getTopic(id).flatMap { cacheTopic(id, it.toEntity()) }.ignoreElement()

/** Loads the topic again after a failed load (the state view's retry). */
class ReloadTopicAction(private val viewModel: TopicViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadTopic(viewModel.topicId, false)
    }
}

/** The topic was reported: the content shows again. */
class ReportAction(private val viewModel: TopicViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.d(ContentShown)
    }
}

/** The report failed: the error shows, and its button puts the content back. */
class ResetPromptAction(private val viewModel: TopicViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.state.d(ErrorState(error, ResetTopicStateAction(viewModel)))
    }
}

/** Whether the first page of the topic's comments is loading. */
val TopicCommentPager.initialLoading: io.reactivex.Observable<Boolean> get() = loadingState

/** Whether a page of the topic's comments is loading. */
val TopicCommentPager.isLoading: io.reactivex.Observable<Boolean> get() = loadingState

/** Puts a comment into the page [page] at [index] ([insertItem]). */
fun TopicCommentPager.addItem(page: Int, index: Int, comment: Comment) = insertItem(page, index, comment)
