// Stand-in for Kaltura PlayKit's com.kaltura.playkit.player.MediaSupport (not served by the registry): the DRM support probe, which here only records that it ran.
package com.kaltura.playkit.player

import android.content.Context

object MediaSupport {
    @JvmStatic
    var initialized = false
        private set

    /** Probes the device's DRM support once; the stand-in has no DRM and probes nothing. */
    @JvmStatic
    fun d(context: Context) {
        initialized = true
    }
}
