/*
 * Provides the selected country's cities, filtered by the search query and grouped under
 * initial-letter headers on the computation scheduler. Each debounced query change refilters the
 * one fetched list by case-insensitive substring, and the empty default query keeps every city.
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

class CityPickerViewModel(app: Application) : BaseViewModel(app) {

    val searchQuery = BehaviorSubject.createDefault("")
    var selectedCountry: Address.Country? = null

    /**
     * Built on first read, so selectedCountry must be set before then or this throws, and later
     * country changes don't refetch.
     */
    val cities by lazy {
        Observable.combineLatest(
            searchQuery.l().debounce(500L, TimeUnit.MILLISECONDS),
            selectedCountry?.let { country -> shopRepository.api.getCities(country.id).toObservable() }
                ?: throw IllegalStateException("Please select the country"),
            BiFunction<String, List<Address.City>, List<Address.City>> { query, list ->
                list.filter { it.name.contains(query, ignoreCase = true) }
            }
        ).observeOn(Schedulers.computation())
            .map(CitiesByInitial)
            .toMediaWrapper()
    }

    override fun onCleared() {
        super.onCleared()
        selectedCountry = null
    }
}
