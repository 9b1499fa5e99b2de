package se.velrivik.pitch.ui.fragment.video

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.ui.PlayerView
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

/** A video opened as the feed opens it: its player is given its address, its comments list, a comment is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class VideoDetailsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aVideoPlaysListsItsCommentsAndTakesOne() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_feed_to_video_details, bundleOf("videoId" to 201L))
        phone.settle()
        val player = phone.views().filterIsInstance<PlayerView>().single().player!!
        assertEquals(phone.backend!!.url() + "media/201.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        val seeded = listOf("What a strike in the second half!", "Best derby in years", "Watched it three times")
        assertEquals(phone.texts().toString(), seeded, phone.texts().filter { it in seeded })

        phone.run("type:comment_field=Great goals, Alva here;tap:comment_send")
        // The new comment comes in at the list's top, above the row the list keeps in place: the list is scrolled to it.
        phone.views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollToPosition(0) }
        phone.settle()
        assertTrue(phone.texts().toString(), "Great goals, Alva here" in phone.texts())
        assertTrue(phone.backend.store.list("comments").any { it["ownerId"].asLong == 201L && it["text"].asString == "Great goals, Alva here" })
    }

    @Test
    fun aCommentOnALiveStreamShowsOnce() {
        // The app shows its own comment from the post's answer; the stream's channel sends it to the other fans only.
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:Live: press conference;type:comment_field=Who starts in goal?;tap:comment_send")
        phone.views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollToPosition(0) }
        phone.settle()
        assertEquals(phone.texts().toString(), 1, phone.texts().count { it == "Who starts in goal?" })
    }
}
