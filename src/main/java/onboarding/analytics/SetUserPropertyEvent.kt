package onboarding.analytics

import app.tracking.AnalyticsContext
import app.tracking.events.UserPropertyEvent
import onboarding.properties.YesNoAnswer

/**
 * Always reports YesNoAnswer.FALSE, whatever the context holds.
 */
object SetUserPropertyEvent : UserPropertyEvent("SetUserProperty") {
    /** This event, under the name the register chat's step handler reads it by. */
    val instance: SetUserPropertyEvent get() = this

    override fun getEvents(context: AnalyticsContext) = listOf(
        YesNoAnswer.FALSE
    )
}
