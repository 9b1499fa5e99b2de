/*
 * Loads the social screen's unanswered questions through SocialViewModel and checks the paged list
 * and the unanswered count against a LocalBackend. For "questions" the backend returns one page
 * holding a quiz and a poll, and for "questions/info" an unanswered_count of 2; other paths get
 * 404. The test observes the paged list and starts loading with the ALL filter mapped to a
 * question type. It then settles on both results together, because the list and the count come
 * from separate requests.
 */
package app.social

import android.app.Application
import app.comments.paging.QuestionFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.ui.fragment.social.SocialViewModel
import se.velrivik.pitch.ui.fragment.social.loadQuizQuestions

/** The social screen's questions, in the started application, against a local backend: the pages of questions and the unanswered count. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class SocialQuestionsTest {
    companion object {
        val backend = LocalBackend { path, _ ->
            when (path) {
                "questions" -> 200 to """{"data":[{"type":"quiz","title":"Derby day quiz","id":3,"answered":false,"premium":false,"team_id":1},
                    {"type":"poll","title":"Player of the month","id":4,"answered":false,"premium":false,"team_id":1,
                    "options":[{"id":7,"answers":3,"order":1,"text":"Ada"}]}],
                    "currentPage":1,"pageSize":10,"totalEntries":2,"totalPages":1}"""
                "questions/info" -> 200 to """{"unanswered_count":2}"""
                else -> 404 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun theUnansweredPageHoldsTheBackendsQuestionsAndTheirCount() {
        val viewModel = SocialViewModel(RuntimeEnvironment.getApplication() as Application)
        // Observing keeps the paged list LiveData active, so its pages are loaded and delivered.
        viewModel.unansweredPagedList.observeForever { }
        viewModel.loadQuizQuestions(QuestionFactory.QuestionFilter.ALL.mapToQuestionType())
        // The test waits for both values because the list and the count come back from two
        // different requests.
        backend.settle { viewModel.unansweredPagedList.value?.isNotEmpty() == true && viewModel.unansweredCount.value == 2 }

        // The titles keep the backend's order, quiz first; the request log is the failure message.
        assertEquals(backend.requests.toString(), listOf("Derby day quiz", "Player of the month"),
            viewModel.unansweredPagedList.value!!.map { (it as Question).title })
        assertEquals(2, viewModel.unansweredCount.value)
        // Index 1 holds the poll, so its JSON type "poll" must have produced a Poll.
        val poll = viewModel.unansweredPagedList.value!![1] as Poll
        // The backend's "answered": false gives the poll the UNANSWERED state.
        assertEquals(Poll.PollState.UNANSWERED, poll.state.value)
        assertEquals(listOf("Ada"), poll.options.map { it.text })
        // The option's pollState must be the poll's own state holder (LiveData compares by
        // identity), so a change to the poll's state is seen through its options.
        assertEquals(poll.state, poll.options[0].pollState)
    }
}
