/*
 * Applies a suggested country only when no country has been selected yet.
 */
package app.login

import se.velrivik.pitch.model.entities.Country

class CountryAutoSelectHandler(private val viewModel: PhoneLoginViewModel) : (Country) -> Unit {
    override fun invoke(it: Country) {
        // This reads the current value, so a selection still waiting in postValue is not seen yet.
        if (viewModel.selectedCountry.value == null) {
            viewModel.selectCountry(it)
        }
    }
}
