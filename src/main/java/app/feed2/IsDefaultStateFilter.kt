/*
 * Lets streams keep only the initial empty state by comparing for equality against EmptyState.
 */
package app.feed2

import app.state.ContentState
import app.state.EmptyState

// Matches only the EmptyState.
object IsDefaultStateFilter : (ContentState) -> Boolean {
    override fun invoke(state: ContentState): Boolean = when {
        state == EmptyState -> true
        else -> false
    }
}
