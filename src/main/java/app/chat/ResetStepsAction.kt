package app.chat

/**
 * Clears the owner's steps, then recomputes reactions so they match the empty list.
 */
class ResetStepsAction(private val owner: OnboardingChatViewModel) : fw.a_2 {
    override fun run() {
        owner.steps.clear()
        owner.updateReactions()
    }
}
