package app.feed

import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.social.QuizScore

object QuizNormalizer : (Quiz) -> Quiz {
    override fun invoke(p1: Quiz): Quiz {
        // Mutates p1 in place. A null score becomes QuizScore(steps = steps.size), e.g. 5 steps
        // gives 5. The type is always forced to QUIZ.
        return p1.apply {
            val localScore = score
            if (localScore == null) {
                score = QuizScore(steps = steps.size)
            }
            type = QuestionType.QUIZ
        }
    }

    /** The normalizer itself, for callers that hand it on as a mapping function. */
    val instance: QuizNormalizer get() = this
}
