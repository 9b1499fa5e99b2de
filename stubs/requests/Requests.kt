// Stand-in for the ad request service of the team screens (the ad network's slot requests): no ad network here, so every request answers "no ad".
package requests

import ads.AdLoader
import app.ads.AdModel

/** An ad slot request of a screen. */
sealed class Request {
    /** The teams screen's slot. */
    class Teams : Request()
}

/** Sends a screen's ad slot requests; [onResult] gets what the slot got. */
class Requests(private val loader: app.ads.AdLoader) {
    fun send(request: Request, onResult: (AdLoader.AdLoadResult) -> Unit) {
        onResult(AdLoader.AdLoadResult(AdModel.AdLoadResult.NoAd))
    }
}
