package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import onboarding.status.OnboardingStatus

/**
 * Named firstOpenCustom; sends only the FIRST_OPEN status.
 */
object FirstOpenEvent : AnalyticsEvent("firstOpenCustom") {
    /** This event, under the name the register chat's step handler reads it by. */
    val instance: FirstOpenEvent get() = this

    override fun getEvents(context: AnalyticsContext) = listOf(
        OnboardingStatus.FIRST_OPEN
    )
}
