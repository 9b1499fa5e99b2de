package app.events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider
import analytics.ContentType

/** A piece of content was taken part in to its end (a quiz submitted with its answers). */
class ContentEvent(private val contentType: ContentType, private val contentId: String) : AnalyticsEvent("contentConsumed") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("ContentType", false, contentType.name),
        AnalyticsProvider("ContentId", false, contentId),
    )
}
