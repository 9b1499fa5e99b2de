package se.velrivik.pitch.model.entities.ticket.api

import app.config.BarcodeFormat
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.ticket.TicketType
import java.util.Date

/** A ticket of the user as the backend returns it. */
data class TicketDetailResponse(
    @SerializedName("scheduled_match_id") val scheduledMatchId: Long = 0,
    val type: TicketType? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("kick_off") val kickOffDate: Date? = null,
    @SerializedName("display_url") val displayUrl: String? = null,
    @SerializedName("home_team_logo_url") val homeTeamLogoUrl: String? = null,
    @SerializedName("away_team_logo_url") val awayTeamLogoUrl: String? = null,
    val stadium: String? = null,
    val tribune: String? = null,
    val entrance: String? = null,
    val section: String? = null,
    val row: String? = null,
    val seat: String? = null,
    @SerializedName("price_type") val priceType: String? = null,
    @SerializedName("ticket_name") val ticketName: String? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("owner_full_name") val ownerFullName: String? = null,
    val barcode: String? = null,
    @SerializedName("barcode_format") val barcodeFormat: BarcodeFormat? = null
)
