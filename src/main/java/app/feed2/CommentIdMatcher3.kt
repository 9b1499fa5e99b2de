/*
 * Tests whether a comment's id equals the selected item's comment id; the item must be a Selected.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment

class CommentIdMatcher3(val selected :app.feed.RosterSource.Item) :Function1<Comment, Boolean> {
    override fun invoke(comment :Comment): Boolean  = comment.id == (selected as app.feed.RosterSource.Selected).comment.id
}
