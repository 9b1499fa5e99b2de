/*
 * Logs a billing failure through the view model's class-tag logger, then pushes a DiscussState
 * with the error and a close action.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag
import state.DiscussState

class BillingErrorHandler(val viewModel: SubscriptionViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.getClassTag().forwardingLogger.log("Billing error: $it")
        viewModel.stateSubject.onNext(DiscussState(it, EmitCloseAction(viewModel)))
    }
}
