package app.shop

import se.velrivik.pitch.model.entities.response.shop.Address

// Groups the districts by initial letter, each group preceded by its letter as a header
object DistrictsByInitial : (List<Address.District>) -> List<Any> {

    override fun invoke(districts: List<Address.District>): List<Any> {
        // The header is the first character as typed, so "a" and "A" form separate groups. An
        // empty name throws.
        return districts.groupBy { district -> String(charArrayOf(district.name.first())) }
            .flatMap { entry -> listOf<Any>(entry.key) + entry.value }
    }
}
