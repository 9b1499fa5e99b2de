// Stand-in for the analytics listener of Kaltura's ExoPlayer fork (AnalyticsListener; not served by the registry), under the name app.player.SessionHolder (and a0_2, whose shortened events D and n are in stubs/app/callbacks/PlayerMembers.kt): the player's events, each a callback that does nothing unless a listener overrides it.
package app.player

interface SessionHolder {
    /** When and where in the playback an event happened. */
    class EventContext

    fun onAudioDecoderInitialized() {}
    fun onAudioDecoderReleased() {}
    fun onAudioDecoderSetUp() {}
    fun onAudioDisabled() {}
    fun onAudioEnabled() {}
    fun onAudioFormatChanged() {}
    fun onAudioInputFormatChanged() {}
    fun onAudioPositionAdvancing() {}
    fun onAudioSinkError() {}
    fun onDecoderDisabled() {}
    fun onDecoderEnabled() {}
    fun onDecoderInitialized() {}
    fun onDecoderInputFormatChanged() {}
    fun onDroppedVideoFrames() {}
    fun onFrameSizeChanged() {}
    fun onPlayWhenReadyChanged() {}
    fun onPlaybackSpeedChanged() {}
    fun onPlaybackStateChanged() {}
    fun onPlaybackSuppressionChanged() {}
    fun onPositionChanged() {}
    fun onPositionDiscontinuity() {}
    fun onRenderedFirstFrame() {}
    fun onSeekProcessed() {}
    fun onTrackSelectionChanged() {}
    fun onTracksUpdated() {}
    fun onVideoDecoderInitialized() {}
    fun onVideoDecoderReleased() {}
    fun onVideoDecoderSetUp() {}
    fun onVideoDisabled() {}
    fun onVideoFormatChanged() {}
    fun onVideoInputFormatChanged() {}
    fun onVideoSizeChanged() {}
}

/** The analytics listener under the shortened name the merged callbacks give it. */
typealias a0_2 = SessionHolder
