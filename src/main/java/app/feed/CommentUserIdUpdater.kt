/*
 * Returns a copy of the comment whose matchId is this object's matchId, which stays readable from
 * outside.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Comment

class CommentUserIdUpdater(val matchId: Long) : (Comment) -> Comment {
    override fun invoke(comment: Comment): Comment {
        return comment.copy(matchId = matchId)
    }
}
