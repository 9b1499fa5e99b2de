package analyticsevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** A sport's tab was selected on [sourceScreen]; [sport] names the sport. */
class SportTabEvent(private val sourceScreen: String, private val sport: String) : AnalyticsEvent("sportTabSelected") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Screen", false, sourceScreen),
        AnalyticsProvider("Sport", false, sport),
    )
}
