package app.chat

import android.content.Context
import se.velrivik.pitch.model.entities.onboarding.StepAnswerPayload
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

/** Turns the answer option picked for a step into the payload the step is answered with. */
fun interface StringWrapper {
    fun map(step: Step, source: Answer, context: Context): StepAnswerPayload
}
