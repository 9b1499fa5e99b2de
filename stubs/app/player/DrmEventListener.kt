// Stand-in for ExoPlayer's DRM session listener (DrmSessionEventListener) under the name app.player.DrmEventListener, as the app's merged callbacks tell it of key and session events (no DRM scheme is supported here); each event defaults to doing nothing.
package app.player

interface DrmEventListener {
    fun onKeysLoaded() {}
    fun onKeysRemoved() {}
    fun onKeysRestored() {}
    fun onSessionReleased() {}
}
