package se.velrivik.pitch.ui.fragment.social

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/**
 * A quiz from the social screen, played until its time runs out (the wait after a step runs its questions' timers
 * through): the stand-in scores the play against the quiz's right answers and the result shows. Its own sandbox: the
 * played quiz leaves the social list's unanswered page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.social.ownsandbox"])
class QuizPlayTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aPlayedQuizIsScoredAndItsResultShows() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://TOPIC;tap:play_quiz;tap:start_quiz")
        val kept = phone.backend!!.store.list("quiz_answers").single { it["userId"].asString == "1" }
        assertEquals(0 to 3, kept["correct"].asInt to kept["steps"].asInt)
        assertTrue(phone.texts().toString(), "0 of 3 answers correct" in phone.texts())
    }

    @Test
    fun aQuizThatFailsToLoadLeavesNoSpinner() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://TOPIC")
        val questions = phone.backend!!.store.list("questions")
        val seed = questions.toList()
        questions.removeAll { it["type"].asString == "quiz" }
        try { phone.run("tap:play_quiz") } finally { questions.clear(); questions.addAll(seed) }
        val spinners = phone.views().filter { it.isShown && it is SwipeRefreshLayout }
        assertTrue(spinners.isNotEmpty() && spinners.none { (it as SwipeRefreshLayout).isRefreshing })
    }
}
