/*
 * Rebuilds a comment from storage: the comment with the given id is loaded, CommentPrepender runs
 * with the incoming comment once the load succeeds, and the loaded value is then mapped through
 * CommentConstant. An error in any of these steps yields the incoming comment, so the returned
 * Single does not fail on them.
 */
package app.feed

import common.ConstantFunction
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.shop.web.LambdaAdapter

class CommentRefresher(
    private val feedRepository: CommentRepository2,
    private val commentId: Long
) : (Comment) -> io.reactivex.Single<Comment> {
    override fun invoke(comment: Comment): io.reactivex.Single<Comment> {
        // The side effect runs only after a successful load and before mapping, and the loaded
        // value passes on to the map step unchanged.
        val stored = SingleDoOnSuccess(
            feedRepository.storage.commentStore.loadComment(commentId),
            TaggedConsumer(0, CommentPrepender(comment, feedRepository))
        )
        // Whatever CommentConstant returns for the loaded value becomes the result.
        val mapped = SingleMap(stored, LambdaAdapter(4, CommentConstant(comment)))
        // Falls back to the given comment on error
        return SingleOnErrorReturn(mapped, ConstantFunction(comment, 12), null)
    }
}
