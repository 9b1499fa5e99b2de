/*
 * Handles the result of deleting a YouTube video comment. On success, it updates the view model's
 * comments with a CommentIdMatcher5 built from the deleted comment, which may be null. On failure,
 * it shows an error toast when a context exists.
 */
package se.velrivik.pitch.ui.fragment

import app.feed2.CommentIdMatcher5
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class YoutubeVideoDetailsCommentDeletedHandler(private val receiver: YoutubeVideoDetailsFragment) : Function1<Result<Any?>, Unit> {
	override operator fun invoke(p1: Result<Any?>) {
		if (p1.isSuccess) {
			val viewModel = receiver.viewModel
			val comment = p1.getOrNull() as Comment?
			viewModel.comments.update(CommentIdMatcher5(comment))
		} else {
			val context = receiver.context
			if (context != null) {
				val error = p1.exceptionOrNull()!!
				showToastOnMain(1, context, getErrorMessage(context, error))
			}
		}
	}
}
