package app.tracking

import app.tracking.events.AnalyticsEvent

/** The premium screen's events about subscriptions bought earlier. */
object SubscriptionEvents {
    /** The fan asked to restore the subscriptions bought earlier. */
    @JvmField
    val restorePurchases: AnalyticsEvent = object : AnalyticsEvent("RestorePurchases") {}
}
