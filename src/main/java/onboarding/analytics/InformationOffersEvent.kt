/*
 * Reports whether the user opted into information offers as one InfOffer parameter, Yes or No,
 * under its own event configuration.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.TrackingEvent.EventConfig
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

class InformationOffersEvent(private val optedIn: Boolean) : AnalyticsEvent("InformationOffers") {

    private val eventConfig = EventConfig(true, 7)

    /**
     * Both constants share the InfOffer key and differ only in value, so each event sends exactly
     * one answer.
     */
    enum class InformationOffersAnswer(private val paramValue: String) :
        AnalyticsTracker by AnalyticsProvider("InfOffer", false, paramValue) {
        YES("Yes"),
        NO("No")
    }

    override fun getEvents(context: AnalyticsContext) = listOf(
        if (optedIn) InformationOffersAnswer.YES else InformationOffersAnswer.NO
    )

    override fun getConfiguration() = eventConfig

}
