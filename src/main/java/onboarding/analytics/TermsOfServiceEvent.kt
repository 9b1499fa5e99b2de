/*
 * Reports agreement to the terms of service as one Terms parameter, Yes to agree and No to refuse,
 * under its own event configuration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

class TermsOfServiceEvent(private val agreed: Boolean) : AnalyticsEvent("TermsOfService") {

    private val eventConfig = EventConfig(true, 7)

    /**
     * Like the Privacy answers, these providers take true as their second argument, and the choice
     * between the constants is made solely by the agreed flag.
     */
    enum class TermsOfServiceAnswer(private val paramValue: String) :
        AnalyticsTracker by AnalyticsProvider("Terms", true, paramValue) {
        AGREE("Yes"),
        REFUSE("No")
    }

    override fun getEvents(context: AnalyticsContext) = listOf(
        if (agreed) TermsOfServiceAnswer.AGREE else TermsOfServiceAnswer.REFUSE
    )

    override fun getConfiguration() = eventConfig

}
