package app.feed2

import app.events.FeedEvent

// Switches to the stream of the view model's feed.
class FlowProvider(private val viewModel: FeedViewModel3) : (FeedEvent) -> Any? {
    override fun invoke(p1: FeedEvent): Any? {
        // The event is ignored; feedId is read again on each call.
        return viewModel.repository().observeFeed(viewModel.feedId)
    }
}
