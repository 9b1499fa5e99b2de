/*
 * Reports agreement to the privacy policy as one Privacy parameter, Yes to agree and No to refuse,
 * under its own event configuration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

class PrivacyPolicyEvent(private val agreed: Boolean) : AnalyticsEvent("PrivacyPolicy") {

    private val eventConfig = EventConfig(true, 7)

    /**
     * Like Terms and FavPlayer, this provider takes true as its second argument, where the other
     * parameters here take false.
     */
    enum class PrivacyPolicyAnswer(private val paramValue: String) :
        AnalyticsTracker by AnalyticsProvider("Privacy", true, paramValue) {
        AGREE("Yes"),
        REFUSE("No")
    }

    override fun getEvents(context: AnalyticsContext) = listOf(
        if (agreed) PrivacyPolicyAnswer.AGREE else PrivacyPolicyAnswer.REFUSE
    )

    override fun getConfiguration() = eventConfig

}
