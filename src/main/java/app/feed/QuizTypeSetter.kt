/*
 * Marks the quiz as QuestionType.QUIZ in place and returns the same instance rather than a copy.
 */
package app.feed

import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz

val QuizTypeSetter: (Quiz) -> Quiz = {
    it.type = QuestionType.QUIZ
    it
}
