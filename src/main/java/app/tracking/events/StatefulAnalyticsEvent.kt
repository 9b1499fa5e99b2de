package app.tracking.events

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.StatefulTrackingEvent

/** A stateful event whose entries are built from its current state. */
abstract class StatefulAnalyticsEvent<S : StatefulTrackingEvent.AnalyticsState>(
    name: String,
    initialState: () -> S
) : StatefulTrackingEvent<S>(name, initialState) {

    abstract fun getEvents(state: S): List<AnalyticsTracker>

    final override fun trackers(context: AnalyticsContext): List<AnalyticsTracker> = getEvents(getState(context))
}
