// Stand-in for the ad service (Google Ad Manager behind the app's ad loader): no ad network here, so every request answers "no ad".
package app.ads

/** Loads the ad for a slot and hands the result to [onResult]. */
open class AdLoader {
    fun load(request: AdRequest, onResult: (AdModel.AdLoadResult) -> Unit) {
        onResult(AdModel.AdLoadResult.NoAd)
    }
}
