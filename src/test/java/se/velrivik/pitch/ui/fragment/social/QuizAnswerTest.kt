package se.velrivik.pitch.ui.fragment.social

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
 * A quiz answered by taps, each while its question shows (`answer:` steps): the stand-in scores the answers sent
 * against the quiz's right answers (two of three right) and the result shows. Its own sandbox: the quiz is played.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.social.quizanswer.ownsandbox"])
class QuizAnswerTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun tappedAnswersAreScored() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("link:navigate://TOPIC;tap:play_quiz;tap:start_quiz;answer:Viktor Ros;answer:1899;answer:Green")
        val kept = phone.backend!!.store.list("quiz_answers").single { it["userId"].asString == "1" }
        assertEquals(2 to 3, kept["correct"].asInt to kept["steps"].asInt)
        assertTrue(phone.texts().toString(), "2 of 3 answers correct" in phone.texts())
    }
}
