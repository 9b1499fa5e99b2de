/*
 * Country callback that passes the chosen country to the phone fragment's view model.
 */
package app.onboarding2

import se.velrivik.pitch.model.entities.Country

class CountrySelectedHandler(
    private val fragment: PhoneInputFragment
) : (Country) -> Unit {

    override fun invoke(country: Country) {
        fragment.phoneViewModel.selectCountry(country)
    }

}
