/*
 * Holds the country picker's state: the chosen country with its paired string, and the label shown
 * for that choice.
 */
package app.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.utils.BaseViewModel

open class CountryPickerViewModel(app: Application) : BaseViewModel(app) {
    @JvmField val countryLabel = MutableLiveData<String>()
    @JvmField val selectedCountry = MutableLiveData<Pair<Country, String>>()
}
