package se.velrivik.pitch.model.entities.ticket

import com.google.gson.annotations.SerializedName

/** Whether a ticket is for one match or for the whole season. */
enum class TicketType {
    @SerializedName("match")
    MATCH,
    @SerializedName("season")
    SEASON;

    fun isSeason(): Boolean = this == SEASON
}
