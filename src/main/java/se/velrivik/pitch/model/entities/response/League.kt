package se.velrivik.pitch.model.entities.response

/** A fans' league of a leaderboard season. */
data class League(
    val id: Long = 0,
    val name: String? = null
)
