package se.velrivik.pitch.model.entities.scorePredictor

import com.google.gson.annotations.SerializedName

/** A score prediction as the backend returns it. */
data class ScorePredictionResponse(
    @SerializedName("match_id") val matchId: Long = 0,
    @SerializedName("home_score") val homeScore: Int? = null,
    @SerializedName("away_score") val awayScore: Int? = null,
    @SerializedName("revealed") val revealed: Boolean = false,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("same_result_as") val sameResultAs: Int? = null
) {
    /** The prediction card's model; a prediction exists once both scores are set. */
    fun toScorePrediction(): ScorePredictorPrediction = ScorePredictorPrediction(
        matchId = matchId,
        firstTeamScore = homeScore,
        secondTeamScore = awayScore,
        isAnswered = homeScore != null && awayScore != null,
        isRevealed = revealed,
        overallScore = points,
        sameResultAs = sameResultAs
    )
}
