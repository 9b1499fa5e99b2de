package matchevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** A match was opened from one of the app's lists; [source] says which. */
class FeedMatchEvent(private val source: Source) : AnalyticsEvent("matchOpened") {

    /** Where the match was opened from. */
    enum class Source(val id: String) {
        FEED("feed"),
    }

    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Source", false, source.id),
    )
}
