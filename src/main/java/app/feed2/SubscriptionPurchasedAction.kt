/*
 * Runs after a successful purchase of one captured subscription, in a fixed order: it logs, then
 * hands EmptyState to stateSubject, and only then passes the duration to actionSubject.
 */
package app.feed2

import app.state.EmptyState
import se.velrivik.pitch.model.entities.billing.Subscription
import se.velrivik.pitch.utils.getClassTag

// Logs the purchase, resets the state and publishes the purchased duration.
class SubscriptionPurchasedAction(private val viewModel: SubscriptionViewModel, private val subscription: Subscription) : () -> Unit {
    override fun invoke() {
        val clazz = se.velrivik.pitch.utils.getClassTag(viewModel)
        clazz.silentLogger.log("Subscription purchased successfully")
        viewModel.stateSubject.d(EmptyState)
        val duration = subscription.duration
        viewModel.actionSubject.d(duration)
    }
}
