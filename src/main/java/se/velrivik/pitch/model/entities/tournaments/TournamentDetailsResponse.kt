package se.velrivik.pitch.model.entities.tournaments

import com.google.gson.annotations.SerializedName

/** A tournament's details as the backend gives them: whether its matches have the starting-eleven game. */
data class TournamentDetailsResponse(
    val id: Long = 0,
    val name: String? = null,
    @SerializedName("s11_enabled") val isS11Enabled: Boolean = false
)
