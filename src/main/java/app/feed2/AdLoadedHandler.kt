/*
 * Posts each ad load result to the view model's adsLiveData.
 */
package app.feed2

import ads.AdLoader.AdLoadResult

class AdLoadedHandler(private val viewModel: AdsViewModel) : (AdLoadResult) -> Unit {
    override fun invoke(result: AdLoadResult) {
        viewModel.adsLiveData.postValue(result)
    }
}
