/*
 * An Rx action that empties the owner's steps, then calls updateReactions.
 */
package app.chat

import io.reactivex.functions.Action

class ResetStepsAction(private val owner: OnboardingChatViewModel) : Action {
    override fun run() {
        owner.steps.clear()
        owner.updateReactions()
    }
}
