/*
 * Builds a new SimpleExoPlayer each time it is invoked. It uses the player view's context together
 * with the default renderers, track selector, load control and a bandwidth meter. The view is used
 * only for its context; this class does not attach the player to it.
 */
package se.velrivik.pitch.utils

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

internal class PlayerFactory(private val playerView: PlayerView) : () -> SimpleExoPlayer {

    override fun invoke(): SimpleExoPlayer {
        val context = playerView.context
        // A fresh bandwidth meter is built for each player, so players created here never share
        // bandwidth estimates.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        return SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(DefaultLoadControl())
            .setBandwidthMeter(bandwidthMeter)
            .build()
    }
}
