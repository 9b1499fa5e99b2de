package se.velrivik.pitch.model.entities.team

/** A player of the volleyball squad, as the squad list gives it. */
data class VolleyballPlayer(
    val number: Int? = null,
    val gender: PlayerGender? = null
)
