package se.velrivik.pitch.model.entities.chat

/**
 * The answer to one chat step as it is sent to the server: the chosen option and, for a typed or
 * picked answer, its value.
 */
data class StepAnswer(
    val answerId: String,
    val value: String? = null
)

/** The answer [answer] to the step [stepId]. */
data class StepAnswerModel(
    val stepId: String,
    val answer: StepAnswer
) {
    val stepAnswer: StepAnswer
        get() = answer
}
