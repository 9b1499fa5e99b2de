package se.velrivik.pitch.ui.fragment.social

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The social screen's Answered page lists the fan's answered questions of the seed: a poll with its shares, a played quiz with its score. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class AnsweredQuestionsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theAnsweredPageListsTheFansAnsweredPollAndQuiz() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://TOPIC;tap:Answered")
        // 30 and 14 of 44 votes; the played quiz's 1 of 1 right
        assertTrue(phone.texts().toString(), listOf("Best kit of the decade", "68%", "Derby legends quiz", "1/1").all { it in phone.texts() })
    }
}
