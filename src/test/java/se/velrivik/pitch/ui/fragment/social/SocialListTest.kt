package se.velrivik.pitch.ui.fragment.social

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A topic link opens the social screen for the signed-in fan (a phone-sized window, as Launch's): the seed's polls and quizzes are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class SocialListTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theSocialScreenListsTheSeedsPollsAndQuizzes() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://TOPIC")
        assertTrue(phone.texts().toString(), listOf("Goal of the month", "Club history quiz", "Season so far quiz").all { it in phone.texts() })
    }
}
