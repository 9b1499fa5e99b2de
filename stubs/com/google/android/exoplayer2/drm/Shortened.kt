// Join for the shortened name com.google.android.exoplayer2.drm.c_2.a_2: a listener of DRM session manager errors, whose e is told of one.
package com.google.android.exoplayer2.drm

interface c_2 {
    interface a_2 {
        fun e(error: Exception)
    }
}
