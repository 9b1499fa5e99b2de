/*
 * Clears the answer of the most recent view-model step whose id matches the given step, then
 * refreshes the reactions.
 */
package app.chat

import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

internal class StepAnswerClearer(
    private val fragment: SMAChatFragment
) : (Step) -> Unit {
    override fun invoke(it: Step) {
        val viewModel = fragment.chatViewModel
        val stepToDelete = viewModel
            .steps.lastOrNull { step -> step.stepId == it.stepId }
        stepToDelete?.clearAnswer()
        // Reactions are refreshed even when no step matched.
        viewModel.updateReactions()
    }
}
