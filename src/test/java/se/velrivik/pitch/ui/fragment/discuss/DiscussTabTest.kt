package se.velrivik.pitch.ui.fragment.discuss

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The discuss tab of the bottom bar lists the forum's topics from the backend (its pages once asked for none), in the
 * launcher's phone-sized window (a smaller one shows two topic cards). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class DiscussTabTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theDiscussTabListsTheSeedsTopics() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:paged_discuss")
        val texts = phone.texts()
        assertTrue(texts.toString(), "Who starts up front against Harbour Town?" in texts && "New away kit: thumbs up or down?" in texts)
    }
}
