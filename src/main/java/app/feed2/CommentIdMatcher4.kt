/*
 * Matches comments whose id equals the action's id; an action that is not a CommentAction throws
 * ClassCastException on each call.
 */
package app.feed2

import app.feed.RosterSource
import se.velrivik.pitch.model.entities.response.Comment

class CommentIdMatcher4(private val commentId: RosterSource.Action) : (Comment) -> Boolean {
    override fun invoke(comment: Comment): Boolean {
        return comment.id == (commentId as RosterSource.CommentAction).id
    }
}
