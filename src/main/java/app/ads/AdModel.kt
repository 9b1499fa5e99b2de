package app.ads

/** An ad the ad service has loaded for a slot. */
class AdModel(val request: AdRequest) {

    /** What a load for a slot gave: an ad, or none. */
    sealed class AdLoadResult {
        data class Loaded(val ad: AdModel) : AdLoadResult()
        object NoAd : AdLoadResult()
    }
}
