package app.feed2

import app.state.LoadSuccess
import se.velrivik.pitch.utils.getClassTag

/**
 * State becomes LoadSuccess before subscriptionRestored is signalled, so observers see both.
 */
class SubscriptionRestoredHandler(val viewModel: SubscriptionViewModel) : () -> Unit {
    override fun invoke() {
        getClassTag(viewModel).silentLogger.log("Subscription restored successfully")
        viewModel.state.d(LoadSuccess)
        viewModel.subscriptionRestored.d(Unit)
    }
}
