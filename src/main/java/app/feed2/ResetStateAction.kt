/*
 * Puts the feed back into the loading state, then signals refreshRelay to reload.
 */
package app.feed2

import app.state.EmptyState

class ResetStateAction(private val viewModel: FeedViewModel3) : Function0<Unit> {

    override fun invoke() {
        viewModel.stateSubject.accept(EmptyState.LOADING)
        viewModel.refreshRelay.onNext(Unit)
    }
}
