/*
 * Reports a card presentation choice as one CardPresent parameter, Skip when the flag is set and
 * ViewAll otherwise.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

class CardPresentationEvent(private val skip: Boolean) : AnalyticsEvent("CardPresentation") {

    /**
     * Each constant is itself a tracker delegating to a provider built from its own value, so
     * getEvents returns it directly.
     */
    enum class CardPresentationAction(private val paramValue: String) :
        AnalyticsTracker by AnalyticsProvider("CardPresent", false, paramValue) {
        SKIP("Skip"),
        VIEW_ALL("ViewAll")
    }

    override fun getEvents(context: AnalyticsContext) = listOf(
        if (skip) CardPresentationAction.SKIP else CardPresentationAction.VIEW_ALL
    )

}
