/*
 * Lets code that takes a plain function trigger invalidation of one captured comments data source.
 */
package app.feed2

import app.comments.paging.CommentsDataSource

// Bound reference to CommentsDataSource.invalidate().
class InvalidateAction(private val pagingSource: CommentsDataSource) : () -> Unit {
    override fun invoke() {
        pagingSource.invalidate()
    }
}
