package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

/**
 * Handles the result of deleting a comment: on success the comment count of the match that owned
 * the comment is decremented, otherwise the error is shown.
 */
internal class CommentDeletedHandler(private val fragment: BasketballFixturesResultsFragment) : (Result<Comment>) -> Unit {
    override fun invoke(result: Result<Comment>) {
        if (result.isSuccess) {
            // Nothing is decremented when no match has the deleted comment's ownerId or the count
            // has no value. postValue allows this to run off the main thread.
            fragment.viewModel.run {
                // get the deleted comment
                val deletedComment: Comment? = result.getOrNull()
                // decrement relevant comment count
                hubs.getListValue()
                    ?.find { it is Match && deletedComment != null && it.id == deletedComment.ownerId }
                    ?.let { it as Match }
                    ?.commentsCount
                    ?.let { commentCount ->
                        commentCount.value?.let { commentCount.postValue(it.dec()) }
                    }
                blocking.update(false)
            }
        } else {
            // The toast is skipped once the fragment is detached, since its context is then null.
            fragment.context?.let {
                // A failed Result always holds an exception, so requireNotNull cannot throw here.
                showToastOnMain(1, it, getErrorMessage(it, requireNotNull(result.exceptionOrNull())))
            }
        }
    }
}
