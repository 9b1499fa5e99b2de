/*
 * Reports whether a content state equals the EmptyState object.
 */
package app.feed2

import app.state.ContentState
import app.state.EmptyState

object IdleStateCheck : Function1<ContentState, Boolean> {
    override fun invoke(state: ContentState): Boolean =
        state == EmptyState
}
