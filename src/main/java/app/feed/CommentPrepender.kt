package app.feed

import app.db.FeedEntity
import se.velrivik.pitch.model.entities.response.Comment

// Puts the new comment first, drops the oldest one and bumps the comment count.
class CommentPrepender(
    val comment: Comment,
    val owner: CommentRepository2
) : Function1<FeedEntity, Unit> {

    override fun invoke(f: FeedEntity) {
        val next = f.latestComments?.toMutableList() ?: mutableListOf()
        next.add(0, comment)
        // The list keeps its length: [a, b] becomes [c, a]; a null or empty list becomes [c].
        if (next.size > 1) next.removeAt(next.size - 1)
        owner.storage.state.update(f.copy(commentCount = f.commentCount + 1, latestComments = next))
    }
}
