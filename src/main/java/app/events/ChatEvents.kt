package app.events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/** The way the user chose to answer a Send-me-anything chat. */
enum class RegisterInputType {
    TEXT, AUDIO, IMAGE, VIDEO
}

/** The user chose to answer a Send-me-anything chat by [inputType]. */
class RegisterPromptTappedEvent(private val inputType: RegisterInputType) : AnalyticsEvent("registerPromptTapped") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("InputType", false, inputType.name),
    )
}

/** The user confirmed the message and went on with the chat. */
class ContinueOnChatEvent : AnalyticsEvent("continueOnChat")

/** The user chose to correct the message before sending it. */
class TapCorrectChatEvent : AnalyticsEvent("tapCorrectChat")
