package app.feed2

import app.state.ContentShown
import se.velrivik.pitch.utils.getClassTag

/**
 * State becomes ContentShown before subscriptionRestored is signalled, so observers see both.
 */
class SubscriptionRestoredHandler(val viewModel: SubscriptionViewModel) : () -> Unit {
    override fun invoke() {
        getClassTag(viewModel).silentLogger.log("Subscription restored successfully")
        viewModel.stateSubject.d(ContentShown)
        viewModel.actionSubject.d(Unit)
    }
}
