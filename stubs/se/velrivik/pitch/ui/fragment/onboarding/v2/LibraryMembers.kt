// Joins the shortened library members that files of se.velrivik.pitch.ui.fragment.onboarding.v2 call to the libraries' own members: RecyclerView's, and ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2:exoplayer-core).
package se.velrivik.pitch.ui.fragment.onboarding.v2

import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.t0_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource

/** RecyclerView.removeOnScrollListener. */
fun RecyclerView.b0(listener: RecyclerView.OnScrollListener) = removeOnScrollListener(listener)

/** SimpleExoPlayer.setPlayWhenReady. */
@Suppress("DEPRECATION")
fun SimpleExoPlayer.j(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

/** SimpleExoPlayer.prepare(mediaSource, resetPosition, ...): plays [mediaSource] from its start or where it was. */
@Suppress("DEPRECATION")
fun SimpleExoPlayer.Y(mediaSource: MediaSource, resetPosition: Boolean) {
    setMediaSource(mediaSource, resetPosition)
    prepare()
}

/** The player's listeners (its ListenerSet), as the app's screens reach them. */
@Suppress("DEPRECATION")
val SimpleExoPlayer.d: PlayerListeners get() = PlayerListeners(this)

/** The listeners of [player]: U adds one (the old EventListener.addListener). */
class PlayerListeners(private val player: Player) {
    fun U(listener: t0_2.b_2) = player.addListener(t0_2.ListenerAdapter(player, listener))
}
