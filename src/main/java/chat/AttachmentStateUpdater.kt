package chat

import app.chat.OnboardingStepViewModel
import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.entities.response.onboarding.Answer

/** The uploaded file's answer is sent as the step's answer, attached to the chat's message. */
class AttachmentStateUpdater(private val viewModel: OnboardingStepViewModel) : Consumer<Answer> {
    override fun accept(answer: Answer) {
        viewModel.postAnswer(answer, true)
    }
}
