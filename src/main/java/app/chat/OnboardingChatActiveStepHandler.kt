package app.chat

import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep

class ActiveStepHandler(
    private val owner: OnboardingChatViewModel
) : (ChatActiveStep) -> bw.b_2 {
    override fun invoke(step: ChatActiveStep): bw.b_2 {
        // handleActiveStep runs as soon as invoke does. ResetStepsAction.run happens only when the
        // returned value calls it.
        return kw.h_2(ResetStepsAction(owner)).e(owner.handleActiveStep(step, false))
    }
}
