/*
 * Predicate over CommentItem that accepts only the two event-like subtypes.
 */
package app.items

import app.comments.CommentItem

object EventTypeFilter : Function1<CommentItem, Boolean> {
    override fun invoke(item: CommentItem): Boolean {
        // Every other CommentItem subtype gives false.
        return item is CommentItem.CommentAction || item is CommentItem.CommentSelection
    }
}
