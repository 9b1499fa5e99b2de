package app.tracking.events

import app.tracking.TrackingEvent

/** An event that sets user properties from its entries as it is sent. */
abstract class UserPropertyEvent(name: String) : AnalyticsEvent(name) {

    override fun getConfiguration(): TrackingEvent.EventConfig = CONFIG

    private companion object {
        val CONFIG = TrackingEvent.EventConfig(true, TrackingEvent.EventConfig.DEFAULT.providers)
    }
}
