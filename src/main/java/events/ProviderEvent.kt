/*
 * Tracks which social account the user chose to connect, as one SocialLoginProvider event carrying
 * the provider string.
 */
package events

import app.tracking.AnalyticsDestination
import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsProvider

/** The user chose a social account to connect. */
class ProviderEvent(private val provider: String) : app.tracking.events.AnalyticsEvent("SocialLoginProvider") {
    /**
     * Ignores destination: every destination gets the same single Provider parameter.
     */
    override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> =
        listOf(AnalyticsProvider("Provider", false, provider))
}
