package app.analytics

import analytics.StringAnalyticsParameter
import app.tracking.AnalyticsDestination
import app.tracking.AnalyticsTracker
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView

/** The premium screen's one-off events. */
object PremiumEvents {
    /** The premium screen closed after a purchase. */
    @JvmField
    val premiumClosedEvent: AnalyticsEvent = object : AnalyticsEvent("PremiumClosed") {}
}

/** The fan left the premium screen with the back button. */
class PremiumBackPressEvent : AnalyticsEvent("PremiumBackPress")

/** Where the fan came to the premium screen from, as sent with its events. */
class SubscriptionSourceParam(source: SubscriptionSourceView) :
    StringAnalyticsParameter("SubscriptionSource", false, source.name)

/** The premium screen was opened from [source] (not sent when it was opened without one). */
class SubscriptionSourceEvent(private val source: SubscriptionSourceView) : AnalyticsEvent("SubscriptionSource") {
    override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(SubscriptionSourceParam(source))
}

/** The premium screen was shown, opened from [source]. */
class SubscriptionScreenEvent(private val source: SubscriptionSourceView) : AnalyticsEvent("SubscriptionScreen") {
    override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(SubscriptionSourceParam(source))
}
