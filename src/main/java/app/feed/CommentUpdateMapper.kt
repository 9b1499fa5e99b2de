package app.feed

import se.velrivik.pitch.model.entities.response.Comment

internal class CommentUpdateMapper(private val repository: ContentRepository, private val commentId: Long) :
    (Comment) -> Any? {

    override fun invoke(comment: Comment): Any? {
        // The stored comment found by commentId is passed to CommentSaveAction with the new
        // comment.
        val saved = pw.i_2(repository.commentStorage.dao.queryComment(commentId)) {
            CommentSaveAction(comment, repository)(it)
        }
        // Whatever saving yields is replaced by the incoming comment.
        val mapped = pw.p_2(saved) { ConstantCommentFunction(comment)(it) }
        return pw.r_2(mapped, CommentErrorMapper(comment, 11), null)
    }
}
