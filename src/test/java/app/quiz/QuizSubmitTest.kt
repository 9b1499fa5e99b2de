/*
 * Plays a two-question Quiz through QuizViewModel and submits it to a LocalBackend that answers
 * only quiz 7's answers path. The quiz is built locally and one question is answered. endQuiz
 * records the completion time, submitQuiz sends the answers, and the test settles until the score
 * arrives. A second test submits quiz 8, whose path gets a 500, and expects the view model's state
 * to become a DiscussState.
 */
package app.quiz

import android.app.Application
import app.state.DiscussState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.social.QuizQuestion

/** Playing a quiz to its end and sending it, in the started application, against a local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class QuizSubmitTest {
    companion object {
        val backend = LocalBackend { path, _ ->
            when (path) {
                "quizzes/7/answers" -> 200 to """{"type":"QUIZ","title":"Derby","id":7,"score":{"correct_answers":1,"steps":2,"completion_time":5000}}"""
                else -> 500 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    /**
     * Builds a quiz with questions 1 and 2. Only the id changes which branch of the backend
     * answers it.
     */
    private fun quiz(id: Long) = Quiz(QuestionType.QUIZ, "Derby", id, false, null, null, false, 1L,
        steps = listOf(QuizQuestion(1, 1, "Who scored?"), QuizQuestion(2, 2, "When?")))

    @Test
    fun theAnswersGoToTheBackendAndThePlayedQuizKeepsThemWithTheScore() {
        val viewModel = QuizViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.quiz.value = quiz(7)
        // Answers question 1 with option 3 and leaves question 2 unanswered.
        viewModel.answerQuestion(1, 3)
        // The completion time 5000 is set on the quiz object before sending and appears as
        // completion_time in the body.
        viewModel.quiz.value!!.endQuiz(5000)
        viewModel.submitQuiz()
        backend.settle { viewModel.quiz.value?.score != null }

        // Answers are keyed by question id as strings. Question 1 carries 3 and the unanswered
        // question 2 is sent as null.
        assertEquals(listOf("""POST quizzes/7/answers {"completion_time":5000,"answers":{"1":3,"2":null}}"""), backend.requests.filter { it.contains("quizzes") })
        // correct_answers 1 in the response becomes the quiz's score.
        assertEquals(1, viewModel.quiz.value!!.score!!.correctAnswers)
        // The answer given before sending stays on the first step after the score arrives.
        assertEquals(3, viewModel.quiz.value!!.steps[0].answer)
    }

    @Test
    fun aFailedSendOffersARetry() {
        val viewModel = QuizViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.quiz.value = quiz(8)
        // Quiz 8 falls to the backend's 500 branch. Nothing is answered, since only the failed
        // send is under test.
        viewModel.submitQuiz()
        backend.settle { viewModel.quizState.value is DiscussState }
        assertTrue(viewModel.quizState.value.toString(), viewModel.quizState.value is DiscussState)
    }
}
