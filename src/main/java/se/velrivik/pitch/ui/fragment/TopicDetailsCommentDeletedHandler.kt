/*
 * Handles the result of deleting a topic comment. On success, the comment, possibly null, goes to
 * the view model's onCommentDeleted. On failure, an error toast is shown, but only if the fragment
 * still has a context.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class TopicDetailsCommentDeletedHandler(private val receiver: TopicDetailsFragment) : Function1<Result<Any?>, Unit> {
	override operator fun invoke(p1: Result<Any?>) {
		if (p1.isSuccess) {
			receiver.viewModel.onCommentDeleted(p1.getOrNull() as Comment?)
		} else {
			val context = receiver.context
			if (context != null) {
				val error = p1.exceptionOrNull()!!
				showToastOnMain(1, context, getErrorMessage(context, error))
			}
		}
	}
}
