/*
 * Builds a lazy Single for an updated comment. It queries the stored comment by commentId, runs
 * CommentSaveAction with the incoming comment on success, and then replaces the emitted value with
 * the incoming comment. A failure anywhere in that chain is turned into a value by
 * CommentErrorMapper. Nothing runs until the Single is subscribed.
 */
package app.feed

import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import se.velrivik.pitch.model.entities.response.Comment

internal class CommentUpdateMapper(private val repository: ContentRepository, private val commentId: Long) :
    (Comment) -> Any? {

    override fun invoke(comment: Comment): Any? {
        val saved = SingleDoOnSuccess(repository.commentStorage.dao.queryComment(commentId)) {
            CommentSaveAction(comment, repository)(it)
        }
        val mapped = SingleMap(saved) { ConstantCommentFunction(comment)(it) }
        return SingleOnErrorReturn(mapped, CommentErrorMapper(comment, 11), null)
    }
}
