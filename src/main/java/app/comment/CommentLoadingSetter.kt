package app.comment

import se.velrivik.pitch.model.entities.response.Comment

/** Shows or hides the comment's loading state while a request about it runs. */
class CommentLoadingSetter(private val comment: Comment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        comment.isLoading().postValue(loading)
    }
}
