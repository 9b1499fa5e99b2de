/*
 * Fetches the comment for the stored id from the forum API and passes it to CommentAttacher. It
 * then maps the result with CommentResponseMapper, and on any error it falls back to
 * CommentResultMapper; each of these is built around the incoming comment.
 */
package app.feed

import app.comment.CommentResultMapper
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Comment

internal class CommentPipeline(private val repository: ContentRepository, private val commentId: Long) : (Comment) -> Single<Comment> {
    override fun invoke(comment: Comment): Single<Comment> = repository.forumStorage.api.getComment(commentId)
        .doOnSuccess(CommentAttacher(comment, repository))
        .map(CommentResponseMapper(comment))
        .onErrorReturn(CommentResultMapper(comment, 9))
}
