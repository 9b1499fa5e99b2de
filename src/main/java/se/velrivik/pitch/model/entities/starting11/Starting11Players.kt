package se.velrivik.pitch.model.entities.starting11

/** The players a fan can pick from for a starting eleven. */
data class Starting11Players(
    val players: List<Starting11Player?> = emptyList()
)
