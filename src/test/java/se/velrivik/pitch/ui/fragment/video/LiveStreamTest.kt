/*
 * Robolectric tests of the StreamAMG live-stream screen. A shared helper signs in through Phone,
 * follows the graph's action from the feed with video 205 flagged as live, and settles. Each test
 * then checks the player, the chat or the end screen. The chat test reads both the shown texts and
 * the backend store's comments, so a sent comment must reach both.
 */
package se.velrivik.pitch.ui.fragment.video

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.streamamg.amg_playkit.AMGPlayKit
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

/** A live stream opened by the graph's StreamAMG action: its player is given the stream's address, its chat lists and takes a comment; when the stream ends, its end screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class LiveStreamTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    private fun liveStream(): Phone {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_feed_to_stream_amg_details,
            bundleOf("videoId" to 205L, "isLiveStream" to true, "showKeyboard" to false, "isStreamAmgLive" to true))
        phone.settle()
        return phone
    }

    @Test
    fun theStreamsPlayerIsGivenItsAddressAndItsChatTakesAComment() {
        val phone = liveStream()
        assertTrue(phone.screen(), phone.screen().endsWith("StreamAmgVideoDetailsFragment"))
        // The expected address is the backend's base URL plus media/205.mp4, so it follows
        // whatever URL the backend reports.
        assertEquals(phone.backend!!.url() + "media/205.mp4", phone.views().filterIsInstance<AMGPlayKit>().single().mediaUrl)
        val seeded = listOf("Sound is great today", "Ask about the new signing!")
        // Comparing the filtered texts as a list also checks the seeded comments' order and that
        // each one shows once.
        assertEquals(phone.texts().toString(), seeded, phone.texts().filter { it in seeded })

        phone.run("type:comment_field=Ask about the keeper;tap:comment_send")
        assertTrue(phone.texts().toString(), "Ask about the keeper" in phone.texts())
        assertTrue(phone.backend.store.list("comments").any { it["ownerId"].asLong == 205L && it["text"].asString == "Ask about the keeper" })
    }

    @Test
    fun theEndScreenShowsWhenTheStreamEnds() {
        val phone = liveStream()
        // playedToEnd is called directly on the single AMGPlayKit view, and settle then lets the
        // screen move on to the end fragment.
        phone.views().filterIsInstance<AMGPlayKit>().single().playedToEnd()
        phone.settle()
        // (its message shows only while the fan's notifications are off, which other tests of this sandbox change)
        assertTrue(phone.screen(), phone.screen().endsWith("LiveStreamEndFragment"))
    }
}
