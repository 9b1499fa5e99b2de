// Stand-in for the Places SDK's client and autocomplete requests (com.google.android.libraries.places:places, not served): every request fails, as without network.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.TypeFilter
import java.io.IOException

class FindAutocompletePredictionsRequest private constructor(val query: String?, val typeFilter: TypeFilter?) {
    class Builder internal constructor() {
        private var query: String? = null
        private var typeFilter: TypeFilter? = null
        fun setQuery(query: String?): Builder = apply { this.query = query }
        fun setTypeFilter(typeFilter: TypeFilter?): Builder = apply { this.typeFilter = typeFilter }
        fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest(query, typeFilter)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class PlacesClient internal constructor() {
    /**
     * Fails at once with an IOException, whereas the Places SDK's task completes asynchronously
     * and reports service errors as an ApiException.
     */
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.forException(IOException("The Places service is not reachable."))
}
