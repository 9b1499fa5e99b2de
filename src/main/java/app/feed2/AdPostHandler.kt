package app.feed2

import androidx.lifecycle.MutableLiveData
import app.ads.AdModel

// Posts each received ad to the live data.
class AdPostHandler(private val adLiveData: MutableLiveData<AdModel.AdLoadResult>) : (AdModel.AdLoadResult) -> Unit {
    override fun invoke(ad: AdModel.AdLoadResult) {
        // postValue can be called from any thread; only the latest pending value is delivered.
        adLiveData.postValue(ad)
    }
}
