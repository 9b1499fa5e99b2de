package app.ui.handlers

import se.velrivik.pitch.model.entities.Country

// Flattens the countries into a list where each first-letter header precedes its countries
object CountryGroupingFunction : (List<Country>) -> List<Any> {
    override fun invoke(countries: List<Country>): List<Any> {
        // Headers follow first-occurrence order, not alphabetical: [Brazil, Argentina, Belgium]
        // gives ["B", Brazil, Belgium, "A", Argentina]. An empty name throws.
        return countries.groupBy { it.name.first().toString() }.flatMap { listOf<Any>(it.key) + it.value }
    }
}
