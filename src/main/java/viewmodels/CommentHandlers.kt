package viewmodels

import app.feed2.FixturesResultsViewModel
import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.Match

// What the basketball fixtures do with a comment they posted.

/** The match's row shows the new comment as its latest and counts it. */
class CommentSentAction(private val viewModel: FixturesResultsViewModel, private val matchId: Long) : Consumer<Comment> {
    override fun accept(comment: Comment) {
        val match = viewModel.hubs.getListValue()?.firstOrNull { it is Match && it.id == matchId } as? Match ?: return
        match.latestComments.postValue(listOf(comment))
        match.commentsCount.value?.let { match.commentsCount.postValue(it + 1) }
    }
}

/** Logs a comment that couldn't be posted. */
class SendCommentErrorHandler(private val viewModel: FixturesResultsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.logger().error.log("Send match comment failed: $error")
    }
}

/** Ends the wait for the posted comment. */
class SendCommentResultHandler(private val viewModel: FixturesResultsViewModel) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        viewModel.blocking.update(false)
    }
}
