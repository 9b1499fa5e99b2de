package trackingevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider
import trackingtypes.ClickContentKind

/** A tap opened a screen of content: its kind and its id. */
class ClickToOpenScreen(private val kind: ClickContentKind, private val id: String) : AnalyticsEvent("clickToOpen") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("ContentType", false, kind.value),
        AnalyticsProvider("ContentId", false, id),
    )
}
