/*
 * Observes CastViewModel.castTarget while casting is switched on and then off. The observer must
 * see NATIVE, then CHROMECAST, then NATIVE again. The main looper is idled after each switch, so
 * each posted value is delivered before the next change.
 */
package app.feed2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastViewModelTest {

    @Test
    fun playbackFollowsTheCastingState() {
        val viewModel = CastViewModel()
        val targets = mutableListOf<CastViewModel.PlaybackTarget>()
        val observer = Observer<CastViewModel.PlaybackTarget> { targets += it }
        // observeForever needs no lifecycle and delivers the current value at once. That is why
        // the first recorded target is NATIVE, before any setCasting call.
        viewModel.castTarget.observeForever(observer)

        viewModel.setCasting(true)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.setCasting(false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                CastViewModel.PlaybackTarget.NATIVE,
                CastViewModel.PlaybackTarget.CHROMECAST,
                CastViewModel.PlaybackTarget.NATIVE
            ),
            targets
        )
        // Observers added with observeForever stay until they are removed explicitly.
        viewModel.castTarget.removeObserver(observer)
    }
}
