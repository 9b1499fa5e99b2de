package app.tracking.events

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent

/** An event whose entries are built from the analytics context when it is tracked. */
abstract class AnalyticsEvent(name: String) : TrackingEvent(name) {

    abstract fun getEvents(context: AnalyticsContext): List<AnalyticsTracker>

    final override fun trackers(context: AnalyticsContext): List<AnalyticsTracker> = getEvents(context)
}
