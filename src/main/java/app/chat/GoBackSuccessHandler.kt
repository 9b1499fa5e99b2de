package app.chat

import app.login.OnboardingViewModel
import se.velrivik.pitch.model.entities.chat.response.ChatStep

/** The chat went back a step: its answers are refreshed. */
class GoBackSuccessHandler(private val viewModel: OnboardingViewModel) : (List<ChatStep>) -> Unit {
    override fun invoke(steps: List<ChatStep>) {
        viewModel.refreshEvent.postValue(Unit)
    }
}
