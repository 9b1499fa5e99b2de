/*
 * Builds a phone string by putting a country's dial code before the stored suffix.
 */
package app.login

import se.velrivik.pitch.model.entities.Country

class DialCodePrefixMapper(private val suffix: String) : (Country?) -> String {
    override fun invoke(country: Country?): String {
        return country?.dialCode + suffix
    }
}
