/*
 * Pairs every country it is given with the one label fixed at construction.
 */
package se.velrivik.pitch.utils

import se.velrivik.pitch.model.entities.Country

class CountryWithLabelMapper(private val label : String): (Country) -> Pair<Country, String> {
    override fun invoke(country: Country): Pair<Country, String> {
        return Pair(country, label)
    }
}
