/*
 * Singleton event reporting only the back-to-onboarding status; it does not override
 * getConfiguration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import onboarding.status.OnboardingStatus

object BackToOnboardingEvent : AnalyticsEvent("backToOnboarding") {
    override fun getEvents(context: AnalyticsContext) = listOf(
        OnboardingStatus.BACK_TO_ONBOARDING
    )
}
