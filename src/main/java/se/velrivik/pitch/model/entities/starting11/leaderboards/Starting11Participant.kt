package se.velrivik.pitch.model.entities.starting11.leaderboards

/**
 * The fan at the top of a season leaderboard, as its leader card shows them: picture, name,
 * points and place.
 */
data class Starting11Participant(
    val userId: Long = 0,
    val fullName: String? = null,
    val imageUrl: String? = null,
    val position: Int? = null,
    val points: Int? = null
) {
    fun pointsText(): String = (points ?: 0).toString()

    fun positionText(): String = position?.toString() ?: "-"
}
