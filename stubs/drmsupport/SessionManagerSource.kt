// Stand-in for the DRM session manager provider of Kaltura's ExoPlayer fork (DrmSessionManagerProvider; not served by the registry), under the name drmsupport.SessionManagerSource.
package drmsupport

import com.kaltura.android.exoplayer2.drm.d_2
import com.kaltura.android.exoplayer2.r_2

fun interface SessionManagerSource {
    /** The DRM session manager for a media item. */
    fun getSessionManager(mediaItem: r_2): d_2
}
