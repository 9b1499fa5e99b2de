/*
 * Resets the owner's loading flag to false when the action runs.
 */
package app.feed2

import io.reactivex.functions.Action

class ResetFlagRunnable(private val owner: CommentsViewModel) : Action {

    override fun run() {
        owner.loadingSubject.accept(false)
    }
}
