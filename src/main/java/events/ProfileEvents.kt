package events

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsProvider

/** A touch on the profile screen: a swipe, a single tap, or a burst of taps (rage tap). */
class InteractionEvent(private val type: Type) : AnalyticsEvent("profileInteraction") {

    enum class Type { SWIPE, TAP, RAGE_TAP }

    override fun getEvents(context: AnalyticsContext) = listOf(
        AnalyticsProvider("InteractionType", false, type.name),
    )
}

/** The mute-notifications dialog of the profile was shown. */
class MuteNotificationsShownEvent : AnalyticsEvent("muteNotificationsShown")
