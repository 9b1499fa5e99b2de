package app.shop

import se.velrivik.pitch.model.entities.response.shop.Address

// Groups the cities by initial letter, each group preceded by its letter as a header
object CitiesByInitial : (List<Address.City>) -> List<Any> {

    override fun invoke(cities: List<Address.City>): List<Any> {
        // For example, Oslo, Odense, Bergen gives ["O", Oslo, Odense, "B", Bergen]. Groups keep
        // first-seen order, and an empty name throws.
        return cities.groupBy { city -> String(charArrayOf(city.name.first())) }
            .flatMap { entry -> listOf<Any>(entry.key) + entry.value }
    }
}
