package events

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker

/** The web shop's ticketing tab was selected. */
object TicketsTabEvent : AnalyticsEvent("ticketsTabSelected") {
    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = emptyList()
}
