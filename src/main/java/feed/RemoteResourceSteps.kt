package feed

import app.feed2.FeedViewModel3
import app.like.LikeModel
import app.state.ContentState
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import se.velrivik.pitch.utils.Nullable

// The steps of the remote resource screen's requests and streams, under the names the screen gives them.

/** The screen's view model for its comment rows (the plain view model the comment menus run in). */
typealias PageViewModel = app.feed2.SimpleViewModel

/** A sent comment goes to the top of the list and raises the entry's comment count. */
typealias CommentSentHandler = app.feed2.CommentPostedHandler

/** A failed like puts back the like count and state from before it. */
typealias LikeRollback = app.feed2.LikeFeedErrorHandler

/** The comments' state with their paging error: the error wins, else the state, else loaded. */
typealias CommentsStateCombiner = app.feed2.ZipResultCombiner<Nullable<ContentState>, Nullable<Throwable>, ContentState>

/** Runs [onArticleDeleted] once the entry has been deleted. */
class ArticleDeletedCallback(private val onArticleDeleted: () -> Unit) : Consumer<Unit> {
    override fun accept(t: Unit) = onArticleDeleted()
}

/** A comment that could not be sent goes to the view model's errors, which the screen shows. */
class CommentErrorHandler(private val viewModel: FeedViewModel3) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errorSubject.onNext(error)
    }
}

/** Hands the comments' state on to [listener]. */
class CommentsStateCallback(private val listener: (ContentState) -> Unit) : Consumer<ContentState> {
    override fun accept(state: ContentState) = listener(state)
}

/** Passes the comments' states once they no longer load (loaded, empty or failed). */
object CommentsStateFilter : Predicate<ContentState> {
    override fun test(state: ContentState): Boolean = !state.isLoading
}

/** Puts the like state the backend answered into the shown entry. */
class LikeUpdateHandler(private val viewModel: FeedViewModel3) : (LikeModel) -> Unit {
    override fun invoke(like: LikeModel) {
        val feed = viewModel.feedLive.value ?: return
        feed.liked.postValue(like.like)
        feed.likes.postValue(like.likes)
    }
}
