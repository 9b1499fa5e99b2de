package userprops

import app.tracking.AnalyticsContext
import app.tracking.AnalyticsTracker
import app.tracking.events.UserPropertyEvent
import onboarding.properties.Gender
import premium.PremiumTier

/** Sets the user properties of the signed-in user: the premium tier and, when known, the gender. */
class UserPropsEvent(private val tier: PremiumTier, private val gender: Gender?) : UserPropertyEvent("UserProps") {
    override fun getEvents(context: AnalyticsContext): List<AnalyticsTracker> = listOfNotNull(tier, gender)
}
