/*
 * Matches comments whose id equals the held comment's id; a null held comment matches none.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

class CommentIdMatcher5(private val comment: Comment?) : (Comment) -> Boolean {
    override fun invoke(other: Comment): Boolean {
        return comment != null && other.id == comment.id
    }
}
