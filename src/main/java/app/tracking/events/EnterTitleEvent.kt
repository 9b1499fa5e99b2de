package app.tracking.events

import app.tracking.AnalyticsContext

/** The user gave a Send-me-anything message its [title]. */
class EnterTitleEvent(private val title: String) : AnalyticsEvent("enterTitle") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Title", false, title),
    )
}
