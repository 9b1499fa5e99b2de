package se.velrivik.pitch.model.entities.team

/** A player of the basketball squad, as the squad list gives it. */
data class BasketballPlayer(
    val fullName: String = "",
    val gender: PlayerGender? = null
)
