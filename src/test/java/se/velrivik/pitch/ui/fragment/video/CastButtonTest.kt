package se.velrivik.pitch.ui.fragment.video

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.fragment.NavHostFragment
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

/**
 * The video screen's cast button, with no cast device about: it shows, and its chooser finds no device. A sandbox of
 * its own: the media router, a process-wide library singleton, keeps the system router of an earlier test's video screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.video.ownsandbox"])
class CastButtonTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theCastButtonShowsAndFindsNoDevice() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_feed_to_video_details, bundleOf("videoId" to 201L))
        phone.settle()
        val button = phone.find("media_route_button") as MediaRouteButton
        assertEquals("Cast. Disconnected", button.contentDescription.toString())

        phone.run("tap:media_route_button;wait:16")
        assertTrue(phone.screen(), phone.screen().endsWith("VideoDetailsFragment > MediaRouteChooserDialogFragment"))
        assertTrue(phone.texts().toString(), "Cast to" in phone.texts() && "Finding devices" in phone.texts())
    }
}
