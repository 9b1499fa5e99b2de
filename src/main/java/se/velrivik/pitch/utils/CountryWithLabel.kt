package se.velrivik.pitch.utils

import se.velrivik.pitch.model.entities.Country

/** A country with the text shown beside its flag (see [CountryWithLabelMapper]). */
typealias CountryWithLabel = Pair<Country, String>
