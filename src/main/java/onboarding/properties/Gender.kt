package onboarding.properties

import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** The gender given in onboarding, kept as the "Gender" user property. */
enum class Gender(value: String) : AnalyticsTracker by AnalyticsProvider("Gender", true, value) {
    MAN("Man"),
    WOMAN("Woman")
}
