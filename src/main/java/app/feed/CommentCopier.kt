/*
 * Copies a comment, replacing its commentId with the one given at construction.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment

class CommentCopier(private val commentId: Long) : (Comment) -> Comment{
    override fun invoke(comment: Comment) = comment.copy(commentId = commentId)
}
