package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** A user action on a screen: the action is the event's name, the screen goes with it. */
class ActionEvent(private val sourceScreen: String, action: String) : AnalyticsEvent(action) {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Screen", false, sourceScreen),
    )
}
