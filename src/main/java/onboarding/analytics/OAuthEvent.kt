/*
 * Gives the named OAuth events one shared tracker list holding just the provider they were built
 * with.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

/**
 * Base class for OAuth events
 */
open class OAuthEvent(
    name: String,
    private val provider: String
) : AnalyticsEvent(name) {

    /**
     * The provider string is sent unchanged under the Provider key, whichever event name the
     * subclass passes.
     */
    class OAuthProviderEvent(provider: String) : AnalyticsProvider(
        "Provider",
        false,
        provider
    )

    override fun getEvents(context: AnalyticsContext) = listOf(
        OAuthProviderEvent(provider),
    )
}
