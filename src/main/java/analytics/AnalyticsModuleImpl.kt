package analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsEvent
import tracking.AnalyticsModule

/** Tracks each notification the app puts up as a "NotificationReceived" event. */
class AnalyticsModuleImpl : AnalyticsModule {

    override fun initNotification(context: AnalyticsContext) {
        NotificationReceivedEvent.track(context)
    }

    private object NotificationReceivedEvent : AnalyticsEvent("NotificationReceived") {
        override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = emptyList()
    }
}
