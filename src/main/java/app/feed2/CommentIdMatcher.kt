/*
 * Matches comments sharing the given comment's id; a null comment matches nothing.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

class CommentIdMatcher(private val comment: Comment?) : (Comment) -> Boolean {
    override fun invoke(item: Comment) = comment != null && item.id == comment.id
}
