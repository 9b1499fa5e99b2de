// Stand-in for the DRM classes of Kaltura's ExoPlayer fork, package com.kaltura.android.exoplayer2.drm (not served by the registry), with its shortened names c_2 and d_2: no DRM scheme is supported, sessions are only counted.
package com.kaltura.android.exoplayer2.drm

import android.os.Looper
import com.kaltura.android.exoplayer2.Format
import java.util.UUID

/** Thrown when a DRM scheme cannot be used. */
class UnsupportedDrmException(@JvmField val reason: Int, cause: Throwable? = null) : Exception(cause) {
    companion object {
        const val REASON_UNSUPPORTED_SCHEME = 1
        const val REASON_INSTANTIATION_ERROR = 2
    }
}

/** A media DRM. */
interface ExoMediaDrm {
    fun interface Provider {
        fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm
    }

    fun release() {}
}

/** A media DRM that supports nothing. */
class DummyExoMediaDrm : ExoMediaDrm

/** The platform's media DRM: the stand-in has no platform DRM, so every scheme is unsupported. */
class FrameworkMediaDrm private constructor(val uuid: UUID) : ExoMediaDrm {
    companion object {
        @JvmStatic
        @Throws(UnsupportedDrmException::class)
        fun newInstance(uuid: UUID): FrameworkMediaDrm =
            throw UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME)
    }
}

/** A DRM session. */
interface DrmSession

/** DRM session events under their shortened name; a_2 is a listener of them. */
interface c_2 {
    interface a_2 {
        /** A DRM session manager failed. */
        fun e(error: Exception)
    }

    /** Hands DRM session events to the listeners of one media period. */
    class EventDispatcher
}

/** The DRM session manager under its shortened name: r0 is the manager used when DRM is off; b_2 a reference to a session acquired ahead. */
open class d_2 {
    interface b_2 {
        fun release()
    }

    companion object {
        @JvmField
        val r0: d_2 = d_2()
    }
}

/** The default DRM session manager: keeps the sessions acquired ahead while it is prepared. */
class DefaultDrmSessionManager : d_2() {
    @JvmField var prepareCallsCount: Int = 0
    @JvmField var playbackLooper: Looper? = null
    @JvmField val preacquiredSessionReferences: MutableSet<PreacquiredSessionReference> = LinkedHashSet()

    /** No scheme is supported, so there is no session to acquire. */
    fun acquireSession(playbackLooper: Looper, eventDispatcher: c_2.EventDispatcher?, format: Format, shouldReleasePreacquiredSessionsBeforeRetrying: Boolean): DrmSession? = null

    /** A session acquired ahead of its playback. */
    inner class PreacquiredSessionReference(@JvmField val eventDispatcher: c_2.EventDispatcher?) : d_2.b_2 {
        @JvmField val `this$0`: DefaultDrmSessionManager = this@DefaultDrmSessionManager
        @JvmField var session: DrmSession? = null
        @JvmField var isReleased: Boolean = false

        override fun release() {
            isReleased = true
            session = null
            preacquiredSessionReferences.remove(this)
        }
    }
}
