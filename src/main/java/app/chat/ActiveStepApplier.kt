package app.chat

import io.reactivex.Completable
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

/** Puts a fetched active step into the chat. */
class ActiveStepApplier(private val viewModel: OnboardingChatViewModel) : (ChatActiveStep) -> Completable {
    override fun invoke(activeStep: ChatActiveStep): Completable = viewModel.handleActiveStep(activeStep, false)
}
