package chatanalytics

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The onboarding chat was opened; [timestamp] is the chat's current time. */
class ChatOpenedEvent(private val timestamp: Long) : AnalyticsEvent("chatOpened") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Timestamp", false, timestamp.toString()),
    )
}

/** The onboarding chat was closed; [timestamp] is the chat's current time. */
class ChatClosedEvent(private val timestamp: Long) : AnalyticsEvent("chatClosed") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("Timestamp", false, timestamp.toString()),
    )
}

/** The kind of media picked in the chat. */
enum class MediaKind { AUDIO, VIDEO, PHOTO }

/** A media answer of [kind] was chosen in the chat. */
class MediaSelectedEvent(private val kind: MediaKind) : AnalyticsEvent("chatMediaSelected") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("MediaKind", false, kind.name),
    )
}
