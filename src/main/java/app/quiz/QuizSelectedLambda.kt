/*
 * Handles a quiz selection. Once the answered list has loaded, it inserts the quiz and lowers the
 * unanswered count by one. It then always publishes DUMMY_QUIZ as the selection.
 */
package app.quiz

import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment

class QuizSelectedLambda(private val fragment: SocialPagerFragment) : (Quiz) -> Unit {
    override fun invoke(it: Quiz) {
        val viewModel = fragment.viewModel()
        // While the answered list has not loaded, no insert or count change happens.
        if (viewModel.answeredPagedList.value != null) {
            viewModel.insertQuestion(it)
            val unansweredCount = viewModel.unansweredCount
            // A count of 5 becomes 4. A null count stays null.
            unansweredCount.postValue(
                unansweredCount.value?.minus(1)
            )
        }
        viewModel.quizSelection().selectedQuiz.publish(Quiz.DUMMY_QUIZ)
    }
}
