/*
 * Records only the provider part of an email address, never the whole address, under its own event
 * configuration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

class EmailInputEvent(private val email: String) : AnalyticsEvent("EmailInput") {

    private val eventConfig = EventConfig(true, 7)

    class EmailProviderEvent(email: String) : AnalyticsProvider(
        "EmailProvider",
        false,
        email.split('@').last(),
    )

    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> {
        return listOf(EmailProviderEvent(email))
    }

    override fun getConfiguration() = eventConfig

}
