package events

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker

/** The web shop's merch tab was selected. */
object MerchTabEvent : AnalyticsEvent("merchTabSelected") {
    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = emptyList()
}
