package app.feed2

import app.feed.MatchCardEventType

/** Keeps the match card's event types on the view model. */
class MatchCardEventsHandler(private val viewModel: MatchCommentsViewModel) : (List<MatchCardEventType>) -> Unit {
    override fun invoke(events: List<MatchCardEventType>) {
        viewModel.matchCardEvents.postValue(events)
    }
}
