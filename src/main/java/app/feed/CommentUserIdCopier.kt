/*
 * Returns a copy of each comment with matchId replaced by the captured value, leaving the input
 * object as it was.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment

class CommentUserIdCopier(private val matchId: Long) : (Comment) -> Comment {
    override fun invoke(comment: Comment): Comment {
        return comment.copy(matchId = matchId)
    }
}
