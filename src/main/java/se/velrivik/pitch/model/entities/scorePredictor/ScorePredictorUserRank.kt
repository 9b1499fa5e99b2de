package se.velrivik.pitch.model.entities.scorePredictor

/** The fan's place in the score predictor leaderboard; [valid] is false when the backend has no rank to show. */
data class ScorePredictorUserRank(
    val userId: Long = 0,
    val fullName: String? = null,
    val position: Int? = null,
    val points: Int? = null,
    val valid: Boolean = true
)
