package onboarding.status

import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** Where the user stands in onboarding, kept as the "OnboardingStatus" user property. */
enum class OnboardingStatus(value: String) : AnalyticsTracker by AnalyticsProvider("OnboardingStatus", true, value) {
    FIRST_OPEN("FirstOpen"),
    UNREGISTERED("Unregistered"),
    NEW_USER("NewUser"),
    SKIPPED("Skipped"),
    BACK_TO_ONBOARDING("BackToOnboarding")
}
