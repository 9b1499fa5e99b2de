package se.velrivik.pitch.model.entities.onboarding

import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * What the user answered a chat step with, before it is sent: [getAsAnswerForDisplay] makes the
 * answer that the chat shows as the user's message and sends to the server.
 */
abstract class StepAnswerPayload {

    /** The option this payload answers, if it answers one of the step's options. */
    abstract val answerId: String?

    /** The value sent with the answer (a typed text, a date, a player ...). */
    abstract val value: String?

    /** The text of the user's message in the chat. */
    abstract val displayText: String?

    fun getAsAnswerForDisplay(step: Step): Answer = Answer(
        id = answerId ?: step.stepId,
        stepId = step.stepId,
        type = Answer.Type.TEXT,
        text = displayText,
        value = value
    )
}
