package app.quiz

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/**
 * Leaving a quiz mid-way: the close icon opens the quit dialog while the first question shows, its "Leave quiz" goes
 * back (popBackStack) to the quiz's rules and no answers are sent. Its own sandbox: the quiz is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["app.quiz.quizleave.ownsandbox"])
class QuizLeaveTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun leavingMidQuizGoesBackToTheRulesAndSendsNoAnswers() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("link:navigate://TOPIC;tap:play_quiz;tap:start_quiz;answer:iv_close_quiz;answer:Leave quiz")
        assertTrue(phone.screen(), phone.screen().endsWith("> QuizRulesFragment"))
        assertEquals(0, phone.backend!!.store.list("quiz_answers").count { it["userId"].asString == "1" })
    }

    /** A question page, as the fragment manager re-creates it (a rotation mid-quiz): its no-argument constructor and its arguments. */
    @Test
    fun aQuestionPageIsReCreatedInItsOwnLayout() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://TOPIC;tap:play_quiz")
        phone.find("start_quiz")!!.performClick()
        phone.settle("Viktor Ros")
        fun all(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val page = all((phone.activity as FragmentActivity).supportFragmentManager).filterIsInstance<QuizQuestionFragment<*>>().first()
        val again = FragmentFactory().instantiate(javaClass.classLoader!!, QuizQuestionFragment::class.java.name)
            .apply { arguments = page.arguments } as QuizQuestionFragment<*>
        assertEquals(R.layout.fragment_quiz_no_images, again.layoutId)
    }
}
