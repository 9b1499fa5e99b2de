package se.velrivik.pitch.model.entities.sma

import se.velrivik.pitch.model.entities.onboarding.StepAnswerPayload

/** The answers of the Send-me-anything chat: a typed text or an uploaded file (its id). */
sealed class SMAStepAnswerPayload : StepAnswerPayload() {

    class Text(val text: String, override val answerId: String?) : SMAStepAnswerPayload() {
        override val value: String? get() = text
        override val displayText: String? get() = text
    }

    class File(val fileId: String, override val answerId: String?) : SMAStepAnswerPayload() {
        override val value: String? get() = fileId
        override val displayText: String? get() = null
    }
}
