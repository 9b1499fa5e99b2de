package se.velrivik.pitch.model.entities.team

/** A player of the club's basketball squad, of the men's or the women's team. */
data class BasketballPlayer(
    val id: Long = 0,
    val fullName: String = "",
    val imageUrl: String? = null,
    val number: Int? = null,
    val gender: PlayerGender = PlayerGender.MAN
)
