package events

import analytics.ContentType
import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** A piece of content the user shared (the share came back successful). */
class ContentSharedEvent(private val contentType: ContentType, private val contentId: Any?) : AnalyticsEvent("contentShared") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("ContentType", false, contentType.name),
        AnalyticsProvider("ContentId", false, contentId.toString()),
    )
}
