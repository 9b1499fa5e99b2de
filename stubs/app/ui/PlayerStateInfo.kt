// Stand-in for the playback state of Kaltura's ExoPlayer fork (PlaybackInfo; not served by the registry), under the name app.ui.PlayerStateInfo: the current tracks and playback state handed to player listeners.
package app.ui

class PlayerStateInfo(@JvmField val trackInfo: Any?, @JvmField val playbackState: Int)
