/*
 * Resets the feed view model's state subject to EmptyState when invoked.
 */
package app.feed2

import state.EmptyState

class ResetStateAction4(private val viewModel: FeedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.onNext(EmptyState)
    }
}
