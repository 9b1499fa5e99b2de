// Joins for shortened names in ExoPlayer's com.google.android.exoplayer2.drm: c_2.a_2 a listener of DRM session manager errors, whose e is told of one; g_2 the ExoMediaDrm and g_2.c_2 its Provider, whose a acquires one for a scheme (the build's Kotlin 2.0 language level gives Java implementers no default method, so it does not extend ExoMediaDrm.Provider); h_2 the FrameworkMediaDrm of a scheme; e_2 the DummyExoMediaDrm; h_2.UnsupportedDrmException the failure to open a FrameworkMediaDrm, with its cause.
package com.google.android.exoplayer2.drm

import android.media.UnsupportedSchemeException
import java.util.UUID

interface c_2 {
    interface a_2 {
        fun e(error: Exception)
    }
}

interface g_2 : ExoMediaDrm {
    fun interface c_2 {
        fun a(uuid: UUID): g_2
    }
}

class h_2 @Throws(UnsupportedSchemeException::class) constructor(uuid: UUID) :
    g_2, ExoMediaDrm by FrameworkMediaDrm.newInstance(uuid) {

    class UnsupportedDrmException(cause: Exception) : Exception(cause)
}

class e_2 : g_2, ExoMediaDrm by DummyExoMediaDrm()
