/*
 * Provides the country list, grouped under initial-letter headers on the computation scheduler and
 * refiltered by case-insensitive substring on each debounced query change.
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

class CountryPickerViewModel(app: Application) : BaseViewModel(app) {

    val searchQuery = BehaviorSubject.createDefault("")

    /**
     * Built on first read, so the countries request is made once and reused for every query.
     */
    val countries by lazy {
        // Emits nothing until the countries request answers; the empty default query then lets
        // every country through.
        Observable.combineLatest(
            searchQuery.l().debounce(500L, TimeUnit.MILLISECONDS),
            shopRepository.api.getCountries().toObservable(),
            BiFunction<String, List<Address.Country>, List<Address.Country>> { query, list ->
                list.filter { it.name.contains(query, ignoreCase = true) }
            }
        ).observeOn(Schedulers.computation())
            .map(CountriesByInitial)
            .toMediaWrapper()
    }

}
