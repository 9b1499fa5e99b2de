/*
 * Singleton analytics event that reports the new-user onboarding status and the free account type
 * together, under its own event configuration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import onboarding.status.AccountType
import onboarding.status.OnboardingStatus

object AccountCreatedEvent : AnalyticsEvent("accountCreated") {
    /** This event, under the name the register chat's step handler reads it by. */
    val instance: AccountCreatedEvent get() = this

    private val eventConfig = EventConfig(true, 7)

    /**
     * The context is ignored, so every call yields the same two trackers in this order.
     */
    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = listOf(
        OnboardingStatus.NEW_USER,
        AccountType.FREE,
    )

    override fun getConfiguration() = eventConfig
}
