/*
 * Handles the result of deleting a comment: a failure shows an error toast, and a success hands
 * the removed comment to the shared discussion model.
 */
package se.velrivik.pitch.ui.fragment.discuss

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class CommentDeletedHandler(private val receiver: DiscussFragment): (Result<Comment>)->Unit {

    override fun invoke(result: Result<Comment>) {
        with(result) {
            when(isFailure) {
                true -> {
                    // No toast when the fragment has no context; a failed Result always carries an
                    // exception, so exceptionOrNull() is non-null here.
                    receiver.context?.let { ctx -> showToastOnMain(1, ctx, getErrorMessage(ctx, exceptionOrNull()!!)) }
                }

                else -> {
                    receiver.discussModel.onCommentRemoved(getOrNull())
                }
            }
        }
    }
}
