package se.velrivik.pitch.model.entities.scorePredictor

import com.google.gson.annotations.SerializedName

/** The score a fan predicts for a match, as it is sent. */
data class ConfirmScoreBody(
    @SerializedName("away_score") val awayScore: Int,
    @SerializedName("home_score") val homeScore: Int
)
