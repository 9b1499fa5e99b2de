package se.velrivik.pitch.ui.fragment.social

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The fan answers the seed's poll on the social screen: the vote is stored and the poll shows its results. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.social.ownsandbox"], qualifiers = "w360dp-h780dp-xhdpi")
class PollAnswerTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun anAnsweredPollIsStoredAndShowsItsResults() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://TOPIC")
        assertTrue(phone.texts().toString(), "59%" !in phone.texts())
        phone.run("tap:Ekdahl's volley")
        val votes = phone.backend!!.store.list("answers")
        assertTrue(votes.toString(), votes.any { it["questionId"].asString == "420" && it["optionId"].asInt == 421 && it["userId"].asString == "1" })
        // 12 + 1 of 22 votes for the chosen option, 9 for the other
        assertTrue(phone.texts().toString(), listOf("59%", "41%").all { it in phone.texts() })
    }
}
