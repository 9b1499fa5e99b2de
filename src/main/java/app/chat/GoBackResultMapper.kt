package app.chat

import app.login.OnboardingViewModel
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep
import se.velrivik.pitch.model.entities.chat.response.ChatStep

/** The step that is active again after going back, as its step. */
class GoBackResultMapper(private val viewModel: OnboardingViewModel) : (ChatActiveStep) -> List<ChatStep> {
    override fun invoke(activeStep: ChatActiveStep): List<ChatStep> = activeStep.fullStepsList
}
