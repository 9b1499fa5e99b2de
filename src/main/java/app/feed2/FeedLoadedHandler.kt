/*
 * Publishes EmptyState.LOADED to the state, then emits the feed on feedEvents, in that order.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Feed
import state.EmptyState

class FeedLoadedHandler(private val viewModel: FeedViewModel) : (Feed) -> Unit {
    override fun invoke(feed: Feed) {
        viewModel.state.onNext(EmptyState.LOADED)
        viewModel.feedEvents.onNext(feed)
    }
}
