/*
 * Given a list, returns the first country whose code equals the code fixed at construction, or
 * null when none does.
 */
package se.velrivik.pitch.utils

import se.velrivik.pitch.model.entities.Country

class CountryByCodeFinder(private val code: String): (List<Country>) -> Country? {

    override fun invoke(countries: List<Country>): Country? {
        return countries.firstOrNull { it.code == code }
    }
}
