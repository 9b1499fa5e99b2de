/*
 * Names the event onboardingSkipped; getEvents gives an empty list, and the companion holds one
 * shared instance.
 */
package tracking

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker

/** The user skipped onboarding. */
class OnboardingSkippedEvent : AnalyticsEvent("onboardingSkipped") {
    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = emptyList()

    companion object {
        val event = OnboardingSkippedEvent()
    }
}
