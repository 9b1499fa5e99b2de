package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider
import views.ScreenView

/** A type chip of the feed was selected on [source]; [typeName] names the type. */
class FeedTypeSelectedEvent(private val source: ScreenView, private val typeName: String) : AnalyticsEvent("feedTypeSelected") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Screen", false, source.name),
        AnalyticsProvider("Type", false, typeName),
    )
}
