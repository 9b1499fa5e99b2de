// Stand-in for the IMA SDK's content progress types (com.google.ads.interactivemedia.v3:interactivemedia, not served).
package com.google.ads.interactivemedia.v3.api.player

class VideoProgressUpdate(val currentTimeMs: Long, val durationMs: Long) {
    val currentTime: Float get() = currentTimeMs / 1000f
    val duration: Float get() = durationMs / 1000f

    companion object {
        @JvmField val VIDEO_TIME_NOT_READY = VideoProgressUpdate(-1L, -1L)
    }
}

interface ContentProgressProvider {
    fun getContentProgress(): VideoProgressUpdate
}
