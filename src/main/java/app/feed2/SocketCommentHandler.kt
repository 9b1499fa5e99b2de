package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

/** A comment from the match's comments channel: added to the feed's comments. */
class SocketCommentHandler(private val viewModel: MatchCommentsViewModel) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        val comments = viewModel.comments.value.orEmpty()
        viewModel.comments.postValue(comments + comment)
    }
}
