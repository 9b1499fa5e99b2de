package app.login

import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.utils.CountryWithLabel

/** The device's country, with no national number typed yet. */
object CountryPairMapper : (Country) -> CountryWithLabel {
    override fun invoke(country: Country): CountryWithLabel = CountryWithLabel(country, "")
}
