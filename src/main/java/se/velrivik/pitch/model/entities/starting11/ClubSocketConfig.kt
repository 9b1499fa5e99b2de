package se.velrivik.pitch.model.entities.starting11

import com.google.gson.annotations.SerializedName

/** The club channel's join payload: which teams have the score predictor and the starting eleven switched on. */
data class ClubSocketConfig(
    @SerializedName("score_predictor_config") val scorePredictorConfig: ScorePredictorConfig? = null,
    @SerializedName("starting11_config") val starting11Config: ScorePredictorConfig? = null
) {
    data class ScorePredictorConfig(
        @SerializedName("enabled_teams_list") val enabledTeamsList: List<String>? = null
    )
}
