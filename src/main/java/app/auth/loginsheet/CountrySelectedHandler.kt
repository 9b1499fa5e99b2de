package app.auth.loginsheet

import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment

/**
 * Passes the chosen [Country] from the country picker to the view model.
 */
internal class CountrySelectedHandler(
    private val fragment: LoginBottomSheetFragment,
) : ((Country) -> Unit) {
    override fun invoke(country: Country) {
        // The selected country later supplies the dial code that OTP confirmation prepends to the
        // phone number.
        fragment.authViewModel.selectCountry(country)
    }
}
