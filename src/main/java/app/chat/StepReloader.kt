package app.chat

import io.reactivex.Single
import io.reactivex.SingleSource
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

/** Puts the fetched step into the chat again; gives the step once it is in. */
class StepReloader(private val viewModel: OnboardingChatViewModel) : (ChatActiveStep) -> SingleSource<ChatActiveStep> {
    override fun invoke(activeStep: ChatActiveStep): SingleSource<ChatActiveStep> =
        viewModel.handleActiveStep(activeStep, false).toSingleDefault(activeStep)
}
