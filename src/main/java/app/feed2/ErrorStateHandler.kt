/*
 * Reports each error by pushing a DiscussState onto feedViewModel's stateSubject, with a
 * PostEmptyState fallback.
 */
package app.feed2

import state.DiscussState

class ErrorStateHandler(val feedViewModel: FeedViewModel3) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        feedViewModel.stateSubject.onNext(DiscussState(e, PostEmptyState(feedViewModel)))
    }
}
