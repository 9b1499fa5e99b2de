/*
 * Handles the result of deleting a comment on the newer topic details screen. On success, the
 * comment, possibly null, goes to onCommentDeleted. On failure, an error toast appears when a
 * context exists.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class TopicDetailsFragmentNewCommentDeletedHandler(private val receiver: TopicDetailsFragmentNew) : Function1<Result<Any?>, Unit> {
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
