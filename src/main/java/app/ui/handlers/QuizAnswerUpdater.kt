/*
 * Swaps an updated Quiz into the match view model's quiz question list and posts the result. A
 * null list posts nothing.
 */
package app.ui.handlers

import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.utils.replaceFirst

class QuizAnswerUpdater(private val fragment: MatchFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val quiz = value as Quiz
        val liveData = fragment.viewModel.quizQuestions
        val questions = liveData.value
        questions?.let {
            // Matches the first element that is a Question with the quiz's id.
            val question = questions.find { question -> (question as? Question)?.id == quiz.id }
            // Copying to a mutable list and back means a new list object is posted.
            liveData.postValue(questions.toMutableList().replaceFirst(question, quiz).toList())
        }
    }
}
