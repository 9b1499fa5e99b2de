/*
 * Handles the result of a comment deletion by removing every matching comment from the view
 * model's list and clearing its loading flag.
 */
package app.items

import app.feed2.SameCommentPredicate
import se.velrivik.pitch.model.entities.response.Comment

class CommentDeleteHandler(private val fragment: SupportersCommentsFragment) :
    (Result<*>) -> Unit {
    override fun invoke(p1: Result<*>) {
        (p1.getOrNull() as Comment?)?.let { comment ->
            with(fragment.getCommentsViewModel()) {
                // The list is copied, edited and assigned back so observers get a new value. A
                // failed result or a null comment changes nothing, not even the flag.
                comments.value?.toMutableList()?.apply {
                    removeAll(SameCommentPredicate(comment))
                    comments.value = this
                }

                isFavoriteMatch().loadingFlag.set(false)
            }
        }
    }
}
