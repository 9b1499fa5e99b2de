package app.repository

import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStepResponse

/** The active step out of the server's response. */
object ActiveStepMapper : (ChatActiveStepResponse) -> ChatActiveStep {
    override fun invoke(response: ChatActiveStepResponse): ChatActiveStep = response.activeStep
}
