/*
 * Checks that PlayerFactory, called as a function, builds a distinct player on each call, that a
 * new player starts idle, and that a PlayerView made in an AppCompat-themed activity takes it.
 */
package se.velrivik.pitch.utils

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerFactoryTest {

    @Test
    fun eachCallBuildsANewIdlePlayerThatTheViewCanShow() {
        // AppTheme is set before setup(), since AppCompatActivity needs an AppCompat theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val playerView = PlayerView(activity)
        val factory = PlayerFactory(playerView)

        // factory() calls invoke; the two calls must not give back one cached player.
        val first = factory()
        val second = factory()
        assertNotSame(first, second)
        // STATE_IDLE: nothing has been prepared yet.
        assertEquals(Player.STATE_IDLE, first.playbackState)

        playerView.player = first
        assertEquals(first, playerView.player)

        // Detaches the view first so that it holds no released player, then frees both players.
        playerView.player = null
        first.release()
        second.release()
    }
}
