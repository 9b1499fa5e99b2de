package app.feed2

import io.reactivex.rxjava3.functions.Action

/** Ends a comment send, whatever its outcome: the screen may send again. */
class ResetSendingAction(private val viewModel: MatchCommentsViewModel) : Action {
    override fun run() {
        viewModel.sendingSubject.onNext(false)
    }
}
