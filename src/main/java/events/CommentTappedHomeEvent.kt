package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** A match's comments were tapped on a home screen; [category] says which one. */
class CommentTappedHomeEvent(private val category: EventCategory) : AnalyticsEvent("commentTapped") {

    enum class EventCategory { TEAM }

    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Category", false, category.name),
    )
}
