/*
 * Matches comments whose id equals a delete event's id; any other event type makes the cast throw.
 */
package app.feed2

import app.feed.CommentRepository
import se.velrivik.pitch.model.entities.response.Comment

class CommentKeyMatcher(
    private val key: CommentRepository.CommentEvent
) : (Comment) -> Boolean {
    override fun invoke(item: Comment): Boolean =
        item.id == (key as CommentRepository.DeleteCommentEvent).id
}
