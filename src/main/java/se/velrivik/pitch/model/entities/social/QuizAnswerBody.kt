package se.velrivik.pitch.model.entities.social

/** What a finished quiz sends: the time taken and the option picked for each question, keyed by question id. */
class QuizAnswerBody(
    val completionTime: Int?,
    val answers: Map<String, Int?>
) {
    companion object {
        fun bodyFromQuiz(quiz: Quiz): QuizAnswerBody =
            QuizAnswerBody(quiz.completionTime, quiz.steps.associate { it.id.toString() to it.answer })
    }
}
