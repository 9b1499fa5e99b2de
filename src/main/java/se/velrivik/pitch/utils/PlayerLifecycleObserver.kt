package se.velrivik.pitch.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Ties a player made by getOrCreatePlayer to its owner's lifecycle: playback pauses when the owner
 * stops, and the player is released and taken off its view when the owner is destroyed.
 */
internal class PlayerLifecycleObserver(
    private val player: SimpleExoPlayer,
    private val playerView: PlayerView
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        player.playWhenReady = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (playerView.player === player) {
            playerView.player = null
        }
        player.release()
    }
}
