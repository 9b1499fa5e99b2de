// Stand-in for the player of Kaltura's ExoPlayer fork (not served by the registry), under the short package exo: the listener events and the state they carry.
package exo

interface Player {
    /** Told of the player's changes; each event does nothing unless a listener overrides it. */
    interface EventListener {
        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onRepeatModeChanged(repeatMode: Int) {}
        fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    }
}

/** The player's state as the events hand it on. */
class PlayerState(val playbackState: Int, val playbackSuppressionReason: Int)
