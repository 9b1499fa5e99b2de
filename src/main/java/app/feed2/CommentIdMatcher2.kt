package app.feed2

import java.io.Serializable
import se.velrivik.pitch.model.entities.response.Comment

/**
 * Matches an item against the given comment by ID.
 */
class CommentIdMatcher2(val comment: Comment?) : (Serializable) -> Boolean {
    /**
     * False for anything that is not a Comment and when no comment was given; otherwise compares
     * ids.
     */
    override fun invoke(serializable: Serializable): Boolean {
        return serializable is Comment && comment != null && serializable.id == comment.id
    }
}
