/*
 * Returns a copy of each Comment with its timestamp replaced by the fixed one given.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment

class CommentCopier2(
    private val timestamp: Long,
) : (Comment) -> Comment {
    override fun invoke(comment: Comment) = comment.copy(timestamp = timestamp)
}
