/*
 * Hosts the video details fragment in a bare AppCompatActivity with a recording NavController on
 * its content view. It checks the player setup once the view exists, hands the fragment a video
 * and removes it. The class's LocalBackend answers every request with 404 and {} from before the
 * first test until after the last.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.juarez.R

/**
 * The StreamAMG video screen opens in a host: its player view is set up with a PlayKit loader (the
 * IMA plugin loaded), a video is handed to it, and it closes again. The kit is a stand-in, so
 * nothing plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class StreamAmgVideoDetailsFragmentTest {
    companion object {
        val backend = LocalBackend { _, _ -> 404 to "{}" }
        @JvmStatic @BeforeClass fun start() { backend.start() }
        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun theScreenSetsItsPlayerUpAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val nav = androidx.navigation.NavController(activity).apply {
            navigatorProvider.addNavigator(MainGraphTest.RecordingNavigator())
            navigatorProvider.addNavigator(MainGraphTest.RecordingDialogNavigator())
            setGraph(R.navigation.main_graph)
        }
        // The fragment's navigation lookup walks up from its view to the content view, where this
        // tag gives it the recording controller instead of failing.
        androidx.navigation.Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        val fragment = StreamAmgVideoDetailsFragment().apply {
            arguments = Bundle().apply { putLong("videoId", 7L); putBoolean("isLiveStream", false) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The main looper is idled after commitNow, so work the fragment posts while starting runs
        // before the binding is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.hasBinding)
        val loader = fragment.binding.streamAmgPlayer.c
        assertNotNull(loader)
        assertTrue("ima" in loader!!.d)
        fragment.playVideo(se.velrivik.pitch.model.entities.response.Video(id = 7L))
        // Removing with commitNow runs the fragment's teardown at once. The test has no assertion
        // after it, so it passes as long as teardown does not throw.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
