/*
 * Drives the YouTube details screen on Robolectric: it navigates from the feed with a video id,
 * checks the screen and its comments, then plays the network and the player page by hand. Going
 * online is done by calling each network callback the app registered with the shadow
 * ConnectivityManager. The page's readiness comes through the JavaScript interface the player
 * registered on its WebView. Only after both does the test expect the player to have been sent a
 * loadVideo call.
 */
package se.velrivik.pitch.ui.fragment.video

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/**
 * A YouTube video opened as the feed opens it: its comments list, and once the phone is online and the YouTube
 * player (its web page, played here by the test) is ready, the player is given the video's YouTube id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class YoutubeVideoTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theYoutubePlayerIsGivenTheVideosId() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_feed_to_youtube_video_details, bundleOf("videoId" to 203L))
        phone.settle()
        assertTrue(phone.screen(), phone.screen().endsWith("YoutubeVideoDetailsFragment"))
        assertTrue(phone.texts().toString(), "Goosebumps at the end" in phone.texts())

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each callback the app registered is told that the active network came up;
        // activeNetwork!! fails the test if the shadow reports no network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        phone.settle()
        // single() fails the test if the screen holds no WebView or more than one.
        val web = phone.views().filterIsInstance<WebView>().single()
        // The player page talks to the app through this interface, so calling it directly plays
        // the page's JavaScript.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // Reports the IFrame API loaded, then the player ready, and settles so the app can react.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        phone.settle()
        // lastLoadedUrl is only the WebView's latest load, so this checks the last JavaScript
        // call: load the YouTube id expected for video 203, starting at second 0.0.
        assertEquals("javascript:loadVideo('vRk1906aBcd',0.0)", shadowOf(web).lastLoadedUrl)
    }
}
