package events

import analytics.ContentType
import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** A piece of content (article, video, story ...) opened from a link or notification. */
class ContentOpenedEvent(private val contentType: ContentType, private val contentId: String) : AnalyticsEvent("contentOpened") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("ContentType", false, contentType.name),
        AnalyticsProvider("ContentId", false, contentId),
    )
}
