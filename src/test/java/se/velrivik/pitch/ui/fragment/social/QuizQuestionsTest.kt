package se.velrivik.pitch.ui.fragment.social

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A quiz played from the social screen's Unanswered page. Its own sandbox: the quiz is played. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.social.quiz.ownsandbox"])
class QuizQuestionsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun backFromAQuizsResultsGoesToTheSocialScreenAndSendsTheAnswersOnce() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("link:navigate://TOPIC;tap:play_quiz;tap:start_quiz;answer:Viktor Ros;answer:1899;answer:Green")
        assertTrue(phone.texts().toString(), "2 of 3 answers correct" in phone.texts())
        phone.run("back")
        assertTrue(phone.screen(), phone.screen().startsWith("MainActivity > SocialFragment"))
        // The social screen's new view does not get the played quiz again (a one-off event): no "already answered" toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        val sent = phone.backend!!.log.filter { it.startsWith("POST quizzes/900/answers") }
        assertEquals(sent.toString(), 1, sent.size)
    }
}
