// Stand-ins for ExoPlayer's player (ExoPlayerImpl) and its listener (Player.Listener) under the names app.callbacks2.PlayerCore and PlayerEvents.Listener, as the app's merged callbacks take them: the player keeps its current media metadata, and the listener's events all default to doing nothing. Also ContentRepository: ExoPlayer's PlaybackInfo as those callbacks take it (its playback parameters, loading flag and playback state).
package app.callbacks2

/** The player; [metadata] is the media metadata it has now (null until it has some). */
open class PlayerCore {
    var metadata: Any? = null
}

class PlayerEvents private constructor() {
    /** Told of the player's changes. */
    interface Listener {
        fun onMetadataChanged(metadata: Any?) {}
        fun onLoadingUpdated() {}
        fun onIsLoadingChanged(isLoading: Boolean) {}
        fun onParametersChanged(parameters: Any?) {}
        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onPlayerError() {}
    }
}

/** The player's playback info: its playback parameters, whether it is loading, and its playback state (Player.STATE_*). */
open class ContentRepository {
    var parameters: Any? = null
    var isLoading: Boolean = false
    var playbackState: Int = 1
}
