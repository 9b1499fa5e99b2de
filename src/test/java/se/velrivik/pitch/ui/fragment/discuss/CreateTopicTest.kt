package se.velrivik.pitch.ui.fragment.discuss

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The fan writes a new topic from the discuss tab's button: it is stored and listed (in the launcher's
 * phone-sized window, where the list shows it as the fourth card). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class CreateTopicTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aNewTopicIsStoredAndListed() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:newTopic;type:title_input=Tifo for the derby?;type:body_input=Who can help paint the banner?;tap:Post")
        assertTrue(phone.backend!!.store.list("feed").any { it["title"]?.asString == "Tifo for the derby?" && it["text"].asString == "Who can help paint the banner?" })
        assertTrue(phone.texts().toString(), "Tifo for the derby?" in phone.texts())
    }
}
