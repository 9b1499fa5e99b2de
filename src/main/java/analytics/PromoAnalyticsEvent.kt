package analytics

import app.tracking.AnalyticsDestination
import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** A promo code was tried in the cart: whether the shop took it. */
class PromoAnalyticsEvent(private val success: Boolean) : AnalyticsEvent("PromoCode") {
    override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(
        AnalyticsProvider("Success", false, success.toString())
    )
}
