package app.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.config.BarcodeFormat
import se.velrivik.pitch.model.entities.ticket.TicketType
import java.util.Date

/** A ticket as the app keeps it on the phone, so saved tickets show without a connection (a row of ForzaDatabase's tickets table). */
@Entity(tableName = "tickets")
data class TicketDetail(
    @PrimaryKey val scheduledMatchId: Long = 0,
    val type: TicketType = TicketType.MATCH,
    val title: String? = null,
    val description: String? = null,
    val kickOffDate: Date? = null,
    val displayUrl: String? = null,
    val homeTeamLogoUrl: String? = null,
    val awayTeamLogoUrl: String? = null,
    val stadium: String? = null,
    val tribune: String? = null,
    val entrance: String? = null,
    val section: String? = null,
    val row: String? = null,
    val seat: String? = null,
    val priceType: String? = null,
    val ticketName: String? = null,
    val cardNumber: String? = null,
    val ownerFullName: String? = null,
    val barcode: String? = null,
    val barcodeFormat: BarcodeFormat? = null
)
