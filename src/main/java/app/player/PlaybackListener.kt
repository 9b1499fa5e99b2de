package app.player

/** A listener of the player's playback events (ExoPlayer's Player.Listener), under the name the video screen's binding gives it. */
typealias PlaybackListener = com.google.android.exoplayer2.Player.Listener
