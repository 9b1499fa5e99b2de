/*
 * Applies live comment events to the view model's comment data source factory. New comments are
 * inserted and commentPosted is posted true, deleted ones are removed with the event's own match
 * test, updated ones go to removeItem with that test and the new comment, and socket errors are
 * only logged.
 */
package app.feed2

import app.feed.CommentRepository.CommentErrorEvent
import app.feed.CommentRepository.CommentEvent
import app.feed.CommentRepository.DeleteCommentEvent
import app.feed.CommentRepository.NewCommentEvent
import app.feed.CommentRepository.UpdateCommentEvent
import se.velrivik.pitch.utils.getClassTag

class SocketEventHandler(private val viewModel: VideoCommentsViewModel) :
        (CommentEvent) -> Unit {

    override fun invoke(ev: CommentEvent) {
        when (ev) {
            is NewCommentEvent -> {
                // pageSize() and 0 are passed ahead of the comment on every insert.
                viewModel.commentsDataSourceFactory.insertItem(viewModel.commentsDataSourceFactory.pageSize(), 0, ev.comment)
                viewModel.commentPosted.postValue(true)
            }
            is DeleteCommentEvent -> {
                viewModel.commentsDataSourceFactory.removeItems { ev.matches(it) }
            }
            is UpdateCommentEvent -> {
                viewModel.commentsDataSourceFactory.removeItem({ ev.matches(it) }, ev.comment)
            }
            is CommentErrorEvent -> {
                viewModel.getClassTag().quietLogger.error("Socket error", ev.error)
            }
        }
    }
}
