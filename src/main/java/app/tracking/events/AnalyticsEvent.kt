package app.tracking.events

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsDestination
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent

/** An event whose entries are built from the analytics context when it is tracked. */
abstract class AnalyticsEvent(name: String) : TrackingEvent(name) {

    /** The tracked name, under which screen events are reported as screen views. */
    val screenName: String get() = name

    /** The same name, as the screen that other events name their source by. */
    val screen: String get() = name

    /** The entries an event sends to a destination; none unless the event gives them. */
    open fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = emptyList()

    /** The events' entries are the same for every destination, so the first one is asked. */
    open fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = params(AnalyticsDestination.FIREBASE)

    final override fun trackers(context: AnalyticsContext): List<AnalyticsTracker> = getEvents(context)
}
