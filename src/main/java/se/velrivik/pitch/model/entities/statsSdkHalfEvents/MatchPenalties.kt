package se.velrivik.pitch.model.entities.statsSdkHalfEvents

import com.google.gson.annotations.SerializedName

/** The penalty shootout of a match among its events: [score] holds the home and the away goals, or null before the shootout. */
data class MatchPenalties(
    @SerializedName("score") val score: List<Int>? = null
)
