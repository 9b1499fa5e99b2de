package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import onboarding.status.OnboardingStatus

object OnboardingStartEvent : AnalyticsEvent("OnboardingStart") {
    /** This event, under the name the register chat's step handler reads it by. */
    val instance: OnboardingStartEvent get() = this

    private val eventConfig = EventConfig(true, 7)

    /**
     * Onboarding start marks the user UNREGISTERED, as the only tracker sent.
     */
    override fun getEvents(context: AnalyticsContext) = listOf(
        OnboardingStatus.UNREGISTERED
    )

    override fun getConfiguration() = eventConfig
}
