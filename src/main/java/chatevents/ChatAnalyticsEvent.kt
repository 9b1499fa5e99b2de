package chatevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The user left the send-me-anything chat [timestamp] with its back button. */
class ChatAnalyticsEvent(private val timestamp: Long) : AnalyticsEvent("chatBackClicked") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Timestamp", false, timestamp.toString()),
    )
}
