/*
 * Its one value, FALSE, reports "false" as the "SetUserProperty" user property.
 */
package onboarding.properties

import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** A yes/no user property answer. */
enum class YesNoAnswer(value: String) : AnalyticsTracker by AnalyticsProvider("SetUserProperty", true, value) {
    FALSE("false")
}
