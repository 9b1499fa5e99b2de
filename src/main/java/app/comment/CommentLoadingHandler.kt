/*
 * Callback that clears a comment's loading flag once a user lookup finishes, ignoring whether it
 * returned a user or an error.
 */
package app.comment

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.User

class CommentLoadingHandler(private val comment: Comment) : (User?, Throwable?) -> Unit {
    override fun invoke(user: User?, error: Throwable?) {
        comment.isLoading().postValue(false)
    }
}
