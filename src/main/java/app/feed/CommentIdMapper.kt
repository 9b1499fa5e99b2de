/*
 * Stamps a comment with a fixed id by returning a copy whose requestId is commentId.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment

class CommentIdMapper(private val commentId: Long) : (Comment) -> Comment {

    override fun invoke(it: Comment) = it.copy(requestId = commentId)
}
