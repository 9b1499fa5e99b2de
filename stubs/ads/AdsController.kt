// Stand-in for Kaltura PlayKit's IMA ads plugin controller (not served by the registry), under the name ads.AdsController: the ad it is showing and the content progress update it holds back; it loads no ads.
package ads

import adinfo.AdInfo
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import core.Logger

class AdsController {
    @JvmField var adInfo: AdInfo? = null
    @JvmField var pendingUpdate: VideoProgressUpdate? = null

    companion object {
        @JvmField val log = Logger("AdsController")
    }
}
