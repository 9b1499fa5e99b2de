/*
 * When invoked, sets the owner topic model's state back to EmptyState.
 */
package app.feed2

import app.state.EmptyState

class ResetStateAction5(val owner: TopicViewModel) : () -> Unit {
    override fun invoke() {
        owner.state.onNext(EmptyState)
    }
}
