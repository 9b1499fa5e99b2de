/*
 * Applies a picked country from a triple: the third element becomes the country code and the first
 * becomes the selected country.
 */
package app.login

import androidx.lifecycle.MutableLiveData

import se.velrivik.pitch.model.entities.Country

class CountrySelectedHandler(private val viewModel: PhoneValidationViewModel) : (Triple<*, *, *>) -> Unit {
    override fun invoke(it: Triple<*, *, *>) {
        (viewModel.countryCode as MutableLiveData<Any?>).postValue(it.third)
        // The cast throws ClassCastException when the first element is not a Country.
        viewModel.selectCountry(it.first as Country)
    }
}
