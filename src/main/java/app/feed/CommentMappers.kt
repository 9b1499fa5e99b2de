package app.feed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.Comment

/**
 * A comment that could not be posted (a word that is not allowed, a refused request) fails with a
 * ForzaException, which carries the message the screens show.
 */
class CommentPostErrorMapper(private val repository: ContentRepository, private val feedId: Long) :
    Function<Throwable, SingleSource<Comment>> {
    override fun apply(error: Throwable): SingleSource<Comment> =
        Single.error(
            error as? ForzaException
                ?: ForzaException("Could not post a comment on $feedId: ${error.message}", (error as? retrofit2.HttpException)?.code() ?: -1)
        )
}

/** The updated comment as a comment change. */
class UpdateCommentMapper(private val commentId: Long) : Function<Comment, ContentRepository.CommentEvent> {
    override fun apply(comment: Comment): ContentRepository.CommentEvent = ContentRepository.UpdateComment(comment)
}

/** A failed comment change as an error event instead of a failed stream. */
class CommentErrorMapper(private val repository: ContentRepository, private val commentId: Long) :
    Function<Throwable, SingleSource<ContentRepository.CommentEvent>> {
    override fun apply(error: Throwable): SingleSource<ContentRepository.CommentEvent> =
        Single.just(
            ContentRepository.CommentErrorEvent(
                error as? ForzaException ?: ForzaException("Could not change comment $commentId: ${error.message}", -1)
            )
        )
}

/**
 * A failed comment update answered with the changed comment itself ([support.FallbackValue] of
 * [kind]), as the comment update step builds it.
 */
fun CommentErrorMapper(comment: Comment, kind: Int): io.reactivex.functions.Function<Throwable, Comment> =
    support.FallbackValue(comment, kind)
