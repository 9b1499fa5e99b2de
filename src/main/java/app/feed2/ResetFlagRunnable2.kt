/*
 * Rx Action that clears the loading flag by emitting false.
 */
package app.feed2

import io.reactivex.functions.Action

class ResetFlagRunnable2(private val viewModel: MatchCommentsViewModel) : Action {
    override fun run() {
        viewModel.loadingSubject.onNext(false)
    }
}
