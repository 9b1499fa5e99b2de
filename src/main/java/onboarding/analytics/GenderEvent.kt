/*
 * Reports the given Gender value itself as the event's only tracker, under the event's own
 * configuration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import onboarding.properties.Gender

class GenderEvent(private val gender: Gender) : AnalyticsEvent("Gender") {
    private val eventConfig = EventConfig(true, 7)

    override fun getEvents(context: AnalyticsContext) = listOf(
        gender
    )

    override fun getConfiguration() = eventConfig
}
