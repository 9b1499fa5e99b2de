/*
 * Handles the result of deleting a comment. Success passes the removed comment to the discussion
 * model, and failure shows an error toast, which is skipped when the fragment has no context.
 */
package app.topic

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

internal class CommentDeletedHandler(private val fragment: DiscussPageFragment) : (Result<Comment>) -> Unit {
    override fun invoke(comment: Result<Comment>) {
        comment.fold(
            onSuccess = { fragment.model.onCommentRemoved(it) },
            onFailure = { throwable ->
                fragment.context?.let { ctx -> showToastOnMain(1, ctx, ctx.getErrorMessage(throwable)) }
            }
        )
    }
}
