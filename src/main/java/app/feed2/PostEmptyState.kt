/*
 * Posts EmptyState to the feed view model's state subject when invoked.
 */
package app.feed2

import app.uistate.EmptyState

internal class PostEmptyState(val viewModel: FeedViewModel3) : Function0<Unit> {
    override fun invoke() {
        viewModel.stateSubject.onNext(EmptyState)
    }
}
