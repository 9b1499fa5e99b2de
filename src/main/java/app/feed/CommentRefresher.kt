package app.feed

import common.ConstantFunction
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.shop.web.LambdaAdapter

class CommentRefresher(
    private val feedRepository: CommentRepository2,
    private val commentId: Long
) : (Comment) -> io.reactivex.Single<Comment> {
    override fun invoke(comment: Comment): io.reactivex.Single<Comment> {
        // Reads the locally stored comment for commentId; the incoming comment is handed to the
        // later steps.
        val stored = pw.i_2(
            feedRepository.storage.commentStore.loadComment(commentId),
            TaggedConsumer(0, CommentPrepender(comment, feedRepository))
        )
        val mapped = pw.p_2(stored, LambdaAdapter(4, CommentConstant(comment)))
        // Falls back to the given comment on error
        return pw.r_2(mapped, ConstantFunction(comment, 12), null)
    }
}
