/*
 * Handles the result of deleting a comment on a remote resource. On success it removes rows
 * matched by CommentIdMatcher from the comments factory and lowers the feed's comment count. On
 * failure it shows a toast when a context exists.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain
import app.feed2.CommentIdMatcher

class RemoteCommentDeleteHandler(private val fragment: RemoteResourceFragment) : Function1<Result<Comment>, Unit> {
    override fun invoke(it: Result<Comment>) {
        it.onSuccess { comment ->
            fragment.viewModel.commentsFactory.removeItems(CommentIdMatcher(comment))
            // Nothing changes if feedLive, its count LiveData or the current count is null;
            // otherwise the count is posted one lower, so 12 becomes 11, and it may be posted from
            // any thread.
            fragment.viewModel.feedLive.value?.commentsCount?.let {
                it.value?.let { count ->
                    it.postValue(count - 1)
                }
            }
        }.onFailure { error ->
            fragment.context?.let { context ->
                showToastOnMain(1, context, getErrorMessage(context, error))
            }
        }
    }
}
