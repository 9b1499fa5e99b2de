/*
 * Returns the first listed country whose code matches either given code, or the default flavor's
 * country otherwise.
 */
package se.velrivik.pitch.utils

import java.util.Locale
import se.velrivik.pitch.model.entities.Country

class FindCountryByCode(private val locale: Locale, private val code: String, private val alternateCode: String) : (List<Country>) -> Country {
    override fun invoke(countries: List<Country>): Country {
        // Only the country's code is lowercased, so code "se" matches "SE" but code "SE" matches
        // nothing.
        return countries.firstOrNull { it.code.toLowerCase(locale) == code || it.code.toLowerCase(locale) == alternateCode }
            ?:
            Country.fromCountrySettings(JuarezFlavor.DEFAULT.countrySettings())
    }
}
