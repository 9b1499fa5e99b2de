/*
 * Adapts an active chat step to the view model's handleActiveStep with the flag false, where
 * ActiveStepSingleMapper passes true.
 */
package app.chat

import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

internal class ActiveStepConverter(
    private val viewModel: OnboardingChatViewModel
) : (ChatActiveStep) -> Any? {
    override fun invoke(step: ChatActiveStep) = viewModel.handleActiveStep(step, false)
}
