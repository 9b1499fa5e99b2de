/*
 * Pushes EmptyState.Default into the subscription view model's state subject when invoked.
 */
package app.feed2

import app.state.EmptyState

class EmitCloseAction(private val viewModel: SubscriptionViewModel) : () -> Unit {
    override fun invoke() = viewModel.stateSubject.onNext(EmptyState.Default)
}
