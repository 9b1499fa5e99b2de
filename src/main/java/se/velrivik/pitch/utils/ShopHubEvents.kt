package se.velrivik.pitch.utils

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent

/**
 * The shop hub's link events ([AppEvents.listener]): each opened link is tracked as an analytics
 * event of its own name. Nothing is tracked before the app has set its analytics context.
 */
object ShopHubEvents {

    /** The ticketing link of the shop hub was opened. */
    fun onTicketingOpened() = track("ticketingOpened")

    /** The fan shop link of the shop hub was opened. */
    fun onFanshopOpened() = track("fanshopOpened")

    private fun track(name: String) {
        AnalyticsContext.current?.track(object : AnalyticsEvent(name) {})
    }
}
