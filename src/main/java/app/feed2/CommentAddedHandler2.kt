/*
 * Appends a received comment to the view model's user comment list, then posts the comment-sent
 * event.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

class CommentAddedHandler2(private val viewModel: MatchDetailsViewModel) : Function1<Comment, Unit> {

    override fun invoke(comment: Comment) {
        // A null list stays null and gets no comment, but the sent event below still posts.
        viewModel.userComments.value?.toMutableList()?.also {
            it.add(comment)
            viewModel.userComments.value = it
        }
        viewModel.commentSentEvent.postValue(null)
    }
}
