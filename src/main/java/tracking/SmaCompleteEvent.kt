package tracking

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** A Send-me-anything chat sent; [title] is the title the user gave it, if the chat asked for one. */
class SmaCompleteEvent(private val title: String?) : AnalyticsEvent("smaComplete") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Title", false, title.orEmpty()),
    )
}
