package c40

import a40.ContentType
import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** A piece of content was opened: its kind and its id. */
class ContentViewEvent(private val type: ContentType, private val id: String) : AnalyticsEvent("contentViewed") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("ContentType", false, type.name.lowercase()),
        AnalyticsProvider("ContentId", false, id),
    )
}
