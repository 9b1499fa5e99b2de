package se.velrivik.pitch.model.entities.match

/** A player of a lineup's bench or field as the lineup lists show him: photo, name and a line about him. */
data class SubstitutionModel(
    val imageUrl: String? = null,
    val playerName: String? = null,
    val description: String? = null
)
