package app.chat

import onboarding.OnboardingProfile
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

/**
 * The step fetched again for the onboarding profile: the step it waits on becomes the chat's
 * current step (the profile card follows it), and the step is passed on.
 */
class ProfileStepMapper(
    private val profile: OnboardingProfile,
    private val viewModel: OnboardingChatViewModel,
) : (ChatActiveStep) -> ChatActiveStep {
    override fun invoke(activeStep: ChatActiveStep): ChatActiveStep {
        activeStep.fullStepsList.lastOrNull()?.step?.let { viewModel.stepData.postValue(it) }
        return activeStep
    }
}
