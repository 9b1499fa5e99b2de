/*
 * Tests whether a content state is exactly the EmptyState object.
 */
package app.feed2

import state.ContentState
import state.EmptyState

object IdleStatePredicate : (ContentState) -> Boolean {
    override fun invoke(it: ContentState) = it == EmptyState
}
