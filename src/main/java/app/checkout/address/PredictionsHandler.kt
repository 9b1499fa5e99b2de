package app.checkout.address

import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

/** Posts the place suggestions' names, in the order Places gives them. */
internal class PredictionsHandler(private val target: MutableLiveData<List<String>>) : (FindAutocompletePredictionsResponse) -> Unit {
    override fun invoke(response: FindAutocompletePredictionsResponse) {
        target.postValue(response.autocompletePredictions.map { it.getPrimaryText(null).toString() })
    }
}
