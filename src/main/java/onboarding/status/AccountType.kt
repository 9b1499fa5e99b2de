package onboarding.status

import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** The user's account type, kept as the "AccountType" user property. */
enum class AccountType(value: String) : AnalyticsTracker by AnalyticsProvider("AccountType", true, value) {
    FREE("Free")
}
