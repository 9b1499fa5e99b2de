/*
 * Maps each prediction in a Places autocomplete response to its primary text and posts that list
 * of strings to the supplied LiveData.
 */
package app.places

import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

class PlacePredictionsCallback(
    val results: MutableLiveData<List<String>>
): (FindAutocompletePredictionsResponse) -> Unit {

    override fun invoke(response: FindAutocompletePredictionsResponse) {
        val predictions = response.autocompletePredictions
        val results = predictions.map { prediction ->
            prediction.getPrimaryText(null).toString()
        }.toList()

        // postValue can be called from any thread, but if several lists are posted before
        // delivery, observers may see only the latest one.
        this.results.postValue(results)
    }
}
