package app.events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The squad list was sorted by the order named [order] (PlayersOrder's name). */
class OrderSelectedEvent(private val order: String) : AnalyticsEvent("squadOrderSelected") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Order", false, order),
    )
}

/** The screen [screen] was shown sorted by the order named [order]. */
class OrderScreenEvent(private val screenView: String, private val order: String) : AnalyticsEvent("squadOrderScreen") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Screen", false, screenView),
        AnalyticsProvider("Order", false, order),
    )
}
