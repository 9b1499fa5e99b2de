/*
 * Provides the selected city's districts, requested by the city's country id and id, filtered by
 * the search query and grouped under initial-letter headers on the computation scheduler.
 */
package app.shop

import android.app.Application
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toMediaWrapper
import java.util.concurrent.TimeUnit

class DistrictPickerViewModel(app: Application) : BaseViewModel(app) {

    val searchQuery = BehaviorSubject.createDefault("")
    var selectedCity: Address.City? = null

    /**
     * Built on first read, so selectedCity must be set before then or this throws, and later city
     * changes don't refetch.
     */
    val districts by lazy {
        // Each debounced query change refilters the fetched list by case-insensitive substring,
        // and the empty default query keeps every district.
        Observable.combineLatest(
            searchQuery.l().debounce(500L, TimeUnit.MILLISECONDS),
            selectedCity?.let { city ->
                shopRepository.api.getDistricts(city.countryId, city.id).toObservable()
            } ?: throw IllegalStateException("Please select the city"),
            BiFunction<String, List<Address.District>, List<Address.District>> { query, list ->
                list.filter { it.name.contains(query, ignoreCase = true) }
            }
        ).observeOn(Schedulers.computation())
            .map(DistrictsByInitial)
            .toMediaWrapper()
    }

    override fun onCleared() {
        super.onCleared()
        selectedCity = null
    }
}
