package analyticsevents

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** A match's comments were opened from a team screen; [source] says which one. */
class TeamAnalyticsEvent(private val source: Source) : AnalyticsEvent("matchCommentsOpened") {

    enum class Source { TEAM }

    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Source", false, source.name),
    )
}
