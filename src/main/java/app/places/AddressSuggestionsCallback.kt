/*
 * Turns a Places autocomplete response into plain suggestion strings, one per prediction and in
 * the response's order, and posts the list to the given LiveData. Because it posts, it may run on
 * any thread.
 */
package app.places

import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

class AddressSuggestionsCallback(private val results: MutableLiveData<List<String>>) :
    Function1<FindAutocompletePredictionsResponse, Unit> {


    override fun invoke(p1: FindAutocompletePredictionsResponse) {
        val list =
            p1.autocompletePredictions.map {
                // Passing null to getPrimaryText applies no style spans, so toString gives the
                // bare main text.
                it.getPrimaryText(null).toString()
            }.toList()

        results.postValue(list)
    }
}
