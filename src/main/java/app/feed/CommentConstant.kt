/*
 * Ignores the feed entity and always returns the comment given at construction.
 */
package app.feed

import app.db.FeedEntity
import se.velrivik.pitch.model.entities.response.Comment

class CommentConstant(val comment: Comment) : Function1<FeedEntity, Comment> {
    override fun invoke(f: FeedEntity): Comment = comment
}
