package se.velrivik.pitch.model.entities.starting11.leaderboards

/**
 * A fan's place in a leaderboard. [valid] is false when the backend has no rank for the fan.
 */
data class Starting11UserRank(
    val userId: Long = 0,
    val fullName: String? = null,
    val position: Int? = null,
    val points: Int? = null,
    val valid: Boolean = true
) {
    /** True while the fan has no points in this leaderboard. */
    fun hasNotPlayed(): Boolean = points == null

    /** The place as shown ("12"), or "-" without one. */
    fun positionText(): String = position?.toString() ?: "-"

    fun pointsText(): String = (points ?: 0).toString()
}
