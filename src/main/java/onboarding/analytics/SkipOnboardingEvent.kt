/*
 * Singleton event reporting only the skipped onboarding status, with the inherited configuration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import onboarding.status.OnboardingStatus

object SkipOnboardingEvent : AnalyticsEvent("skipOnboarding") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        OnboardingStatus.SKIPPED
    )
}
