package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToast

// Reference to TeamFragment::handleCommentDeleted: lowers the comment count of the match that owned
// the deleted comment, or shows the error message on failure.
internal class CommentDeletedHandler2(private val receiver: TeamFragment) :
    Function1<Result<Comment>, Unit> {
    override operator fun invoke(result: Result<Comment>): Unit {
        if (result.isSuccess) {
            val comment = result.getOrNull()
            // Picks the first Match whose id equals the comment's owner id; a null comment matches
            // nothing, so nothing changes.
            receiver.viewModel.items.filterIsInstance(Match::class.java)
                .find { comment != null && it.id == comment.ownerId }?.run {
                    commentsCount?.run {
                        // Decrements only when the count already holds a value; postValue allows
                        // this from a background thread.
                        value?.run { postValue(this - 1) }
                    }
                }
        } else {
            // exceptionOrNull is never null here because the result is a failure.
            receiver.context?.let { showToast(1, it, getErrorMessage(it, result.exceptionOrNull()!!)) }
        }
    }
}
