// Stand-in for Kaltura PlayKit's player controller (not served by the registry), under the name playback.PlayerController: the DRM session manager it plays with (none: DRM is off until one is set).
package playback

import com.kaltura.android.exoplayer2.drm.d_2
import core.Logger

class PlayerController {
    @JvmField var drmSessionManager: d_2 = d_2.r0

    companion object {
        @JvmField val log = Logger("PlayerController")
    }
}
