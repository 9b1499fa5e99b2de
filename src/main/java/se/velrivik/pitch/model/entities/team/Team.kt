package se.velrivik.pitch.model.entities.team

/** One side of a match, as the backend names it, with its badge. */
data class Team(
    val id: Long = 0,
    val name: String? = null,
    val badgeUrl: String? = null
)
