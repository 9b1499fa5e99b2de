/*
 * Reports how a premium prompt was acted on as one PromptType parameter, Swiped when the flag is
 * set and Tapped otherwise.
 */
package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.events.AnalyticsEvent
import app.tracking.events.AnalyticsProvider

class PromptToPremiumEvent(private val swiped: Boolean) : AnalyticsEvent("PromptToPremium") {

    enum class PromptToPremiumAction(private val paramValue: String) :
        AnalyticsTracker by AnalyticsProvider("PromptType", false, paramValue) {
        SWIPED("Swiped"),
        TAPPED("Tapped")
    }

    /**
     * Any false flag counts as a tap, so no third outcome can be sent.
     */
    override fun getEvents(context: AnalyticsContext) = listOf(
        if (swiped) PromptToPremiumAction.SWIPED else PromptToPremiumAction.TAPPED
    )

}
