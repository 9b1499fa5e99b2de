package premium

import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/**
 * The user's premium tier, as the user properties report it: PREMIUM for users who can access
 * premium content, FREE for the rest.
 */
enum class PremiumTier(value: String) : AnalyticsTracker by AnalyticsProvider("PremiumTier", true, value) {
    FREE("Free"),
    PREMIUM("Premium")
}
