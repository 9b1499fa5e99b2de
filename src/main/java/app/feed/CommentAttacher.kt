package app.feed

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed

/**
 * Puts the new comment first among the stored forum item's latest comments (the oldest one drops
 * out, as in [CommentPrepender]) and bumps its comment count.
 */
internal class CommentAttacher(private val comment: Comment, private val repository: ContentRepository) : (Feed) -> Unit {
    override fun invoke(feed: Feed) {
        val next = feed.mLatestComments?.toMutableList() ?: mutableListOf()
        next.add(0, comment)
        if (next.size > 1) next.removeAt(next.size - 1)
        repository.forumStorage.save(feed.copy(commentCount = feed.commentCount + 1, mLatestComments = next))
    }
}

/** The given comment, whatever the stored item was ([ConstantCommentFunction]), as the forum's comment step names it. */
internal typealias CommentResponseMapper = ConstantCommentFunction
