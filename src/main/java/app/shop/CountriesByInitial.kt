package app.shop

import se.velrivik.pitch.model.entities.response.shop.Address

// Groups the countries by initial letter, each group preceded by its letter as a header
object CountriesByInitial : (List<Address.Country>) -> List<Any> {

    override fun invoke(it: List<Address.Country>): List<Any> {
        // Groups keep first-seen order. For example, Spain, Sweden, Norway gives ["S", Spain,
        // Sweden, "N", Norway].
        return it.groupBy { country -> String(charArrayOf(country.name.first())) }
            .flatMap { entry -> listOf<Any>(entry.key) + entry.value }
    }
}
