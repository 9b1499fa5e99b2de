// Stand-ins for ExoPlayer's player and its listener (com.google.android.exoplayer2:exoplayer-core) as the app's code names them: PlayerCore and PlayerEvents.Listener, as the app's merged callbacks take them (the player keeps its current media metadata, the listener's events default to doing nothing), and the shortened Player (t0_2), and ExoPlayer's PlaybackInfo as ContentRepository (its playback parameters, loading flag and playback state) with its old EventListener (t0_2.b_2, told by a real player through t0_2.ListenerAdapter) and the values the listener is told (s0_2, d1_2, j0_2, i0_2).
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
/**
 * ExoPlayer's Player (com.google.android.exoplayer2.Player) under its shortened name t0_2: the
 * listener the app's screens implement (b_2, the old Player.EventListener, its callbacks under
 * shortened names) and the values it is told, wrapped.
 */
class t0_2 private constructor() {

    /** Player.PositionInfo: where playback was or is. */
    class e_2(val info: com.google.android.exoplayer2.Player.PositionInfo)

    /** Player.Commands: what the player can be asked to do now. */
    class a_2(val commands: com.google.android.exoplayer2.Player.Commands)

    /** Player.Events: the events of one round of changes. */
    class c_2(val events: com.google.android.exoplayer2.Player.Events)

    /** The player's listener (Player.EventListener). */
    interface b_2 {
        /** onPlaybackSuppressionReasonChanged */
        fun E(error: Int)
        /** onRepeatModeChanged */
        fun G(repeatMode: Int)
        /** onSeekProcessed (not told by this ExoPlayer) */
        fun H()
        /** onIsLoadingChanged */
        fun I(isLoading: Boolean)
        /** onStaticMetadataChanged (not told by this ExoPlayer) */
        fun M(trackGroups: List<*>)
        /** onShuffleModeEnabledChanged */
        fun N(isShuffleModeEnabled: Boolean)
        /** onPlayWhenReadyChanged: the reason, and whether it plays when ready */
        fun O(reason: Int, newPosition: Boolean)
        /** onMediaMetadataChanged */
        fun Q(message: s0_2)
        /** onPlaybackStateChanged */
        fun R(state: Int)
        /** onPlayerStateChanged: the playback state and whether it plays when ready */
        fun S(playbackState: Int, playWhenReady: Boolean)
        /** onPositionDiscontinuity: the reason, the old and the new position */
        fun T(error: Int, oldPosition: e_2, newPosition: e_2)
        /** onIsPlayingChanged */
        fun U(shuffleModeEnabled: Boolean)
        /** onMediaItemTransition: the item now played (null for none) and the reason */
        fun V(trackGroups: d1_2, trackSelections: Int)
        /** onPlaybackParametersChanged */
        fun Y(playbackParameters: j0_2)
        /** onPlayerError */
        fun a0(error: com.google.android.exoplayer2.ExoPlaybackException?)
        /** onTimelineChanged */
        fun c0(timeline: i0_2, reason: Int)
        /** onAvailableCommandsChanged */
        fun d0(trackSelections: a_2)
        /** onRenderedFirstFrame */
        fun e()
        /** onEvents */
        fun f0(duration: c_2)
        /** onLoadingChanged (not told by this ExoPlayer) */
        fun j()
        /** onTracksChanged with the track groups and selections (not told by this ExoPlayer) */
        fun k0(timeline: com.google.android.exoplayer2.source.TrackGroupArray, manifest: app.sorting.k_2)
        /** onSeekBackIncrementChanged (not told by this ExoPlayer) */
        fun w()
    }

    /** Tells [listener] of a real player's changes, under the b_2 names. */
    class ListenerAdapter(
        private val player: com.google.android.exoplayer2.Player,
        private val listener: b_2,
    ) : com.google.android.exoplayer2.Player.Listener {
        override fun onPlaybackSuppressionReasonChanged(reason: Int) = listener.E(reason)
        override fun onRepeatModeChanged(repeatMode: Int) = listener.G(repeatMode)
        override fun onIsLoadingChanged(isLoading: Boolean) = listener.I(isLoading)
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = listener.N(shuffleModeEnabled)
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = listener.O(reason, playWhenReady)
        override fun onMediaMetadataChanged(mediaMetadata: com.google.android.exoplayer2.MediaMetadata) = listener.Q(mediaMetadata)
        override fun onPlaybackStateChanged(playbackState: Int) {
            listener.R(playbackState)
            listener.S(playbackState, player.playWhenReady)
        }
        override fun onPositionDiscontinuity(
            oldPosition: com.google.android.exoplayer2.Player.PositionInfo,
            newPosition: com.google.android.exoplayer2.Player.PositionInfo,
            reason: Int,
        ) = listener.T(reason, e_2(oldPosition), e_2(newPosition))
        override fun onIsPlayingChanged(isPlaying: Boolean) = listener.U(isPlaying)
        override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) {
            if (mediaItem != null) listener.V(mediaItem, reason)
        }
        override fun onPlaybackParametersChanged(playbackParameters: com.google.android.exoplayer2.PlaybackParameters) =
            listener.Y(playbackParameters)
        override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) =
            listener.a0(error as? com.google.android.exoplayer2.ExoPlaybackException)
        override fun onTimelineChanged(timeline: com.google.android.exoplayer2.Timeline, reason: Int) = listener.c0(timeline, reason)
        override fun onAvailableCommandsChanged(availableCommands: com.google.android.exoplayer2.Player.Commands) =
            listener.d0(a_2(availableCommands))
        override fun onRenderedFirstFrame() = listener.e()
        override fun onEvents(player: com.google.android.exoplayer2.Player, events: com.google.android.exoplayer2.Player.Events) =
            listener.f0(c_2(events))
    }
}

/** MediaMetadata. */
typealias s0_2 = com.google.android.exoplayer2.MediaMetadata

/** MediaItem. */
typealias d1_2 = com.google.android.exoplayer2.MediaItem

/** PlaybackParameters. */
typealias j0_2 = com.google.android.exoplayer2.PlaybackParameters

/** Timeline. */
typealias i0_2 = com.google.android.exoplayer2.Timeline
