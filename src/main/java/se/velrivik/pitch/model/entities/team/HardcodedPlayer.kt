package se.velrivik.pitch.model.entities.team

/**
 * A player of a squad list shipped with the app rather than loaded: [imageRes] names the avatar
 * image, and a player without a shirt number shows none.
 */
data class HardcodedPlayer(
    val fullName: String? = null,
    val position: String? = null,
    val number: Int? = null,
    val imageRes: String? = null
)
