package app.tracking

import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider
import app.tracking.types.EventType

/** The user answered a poll (or a quiz) of the social tab: its kind and its id. */
class PollEvent(private val type: EventType, private val id: String) : AnalyticsEvent("questionAnswered") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("QuestionType", false, type.name),
        AnalyticsProvider("QuestionId", false, id),
    )
}
