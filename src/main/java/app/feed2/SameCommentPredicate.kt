package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

/** Whether a comment is the given one (the same id). */
class SameCommentPredicate(private val comment: Comment) : (Comment) -> Boolean {
    override fun invoke(other: Comment): Boolean = other.id == comment.id
}
