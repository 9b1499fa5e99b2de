/*
 * Names the event onboardingOpened; getEvents gives an empty list, and the companion holds one
 * shared instance.
 */
package tracking

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker

/** Onboarding opened over the app's content. */
class OnboardingOpenedEvent : AnalyticsEvent("onboardingOpened") {
    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = emptyList()

    companion object {
        val event = OnboardingOpenedEvent()
    }
}
