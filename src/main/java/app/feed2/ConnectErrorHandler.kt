package app.feed2

import app.state.DiscussState

// Moves into the error state with a reconnect action.
class ConnectErrorHandler(private val viewModel: SubscriptionViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Retrying through ConnectAction calls connect again on this same view model.
        viewModel.stateSubject.d(DiscussState(e, ConnectAction(viewModel)))
    }
}
