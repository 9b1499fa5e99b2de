/*
 * Matches comments whose id equals the updated comment's id; the key must be an UpdateCommentEvent
 * or the cast throws.
 */
package app.feed2

import app.feed.CommentRepository
import se.velrivik.pitch.model.entities.response.Comment

class CommentIdEqualityMatcher(
    private val key: CommentRepository.CommentEvent
) : (Comment) -> Boolean {
    override fun invoke(item: Comment): Boolean =
        item.id == (key as CommentRepository.UpdateCommentEvent).comment.id
}
