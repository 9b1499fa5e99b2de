/*
 * Signs the fan in, opens a topic's comments from the discuss tab and checks that a seed comment's
 * text shows on screen.
 */
package se.velrivik.pitch.ui.fragment.discuss

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** An opened topic lists its comments from the backend under the topic (the rows were once hidden). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class TopicCommentsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aTopicShowsItsSeedComments() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:paged_discuss;tap:View all comments")
        // The message prints every visible text, so a failure shows what the screen held.
        assertTrue(phone.texts().toString(), "Two seats for me and my brother, please." in phone.texts())
    }
}
