package se.velrivik.pitch.model.entities.response

import android.content.Context
import java.util.Date
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.model.entities.PlayerListItem

/** A player of the club's squad. */
data class Player(
    val id: Long = 0,
    val name: String? = null,
    override val fullName: String? = null,
    val photoThumbnailUrl: String? = null,
    val position: PlayerPosition? = null,
    val region: Region? = null,
    val showNumber: Boolean = false,
    val lineupShirtNumber: Int = 0,
    val birthday: Date? = null,
    /** The player's page on another site, when the club links one. */
    val externalPlayerUrl: String? = null,
    /** The season's counts the squad list can be ordered by. */
    val appearances: Int = 0,
    val goals: Int = 0,
    val assists: Int = 0,
    /** The matches the player's team has played this season: the whole of the appearances bar. */
    val matches: Int = 0
) : PlayerListItem {
    /** The picture the player pickers show. */
    override val imageUrl: String? get() = photoThumbnailUrl

    /** The count the squad row shows for [order] (the shirt number for the squad-number order); 0 without an order. */
    fun getValue(order: PlayersOrder?): Int = when (order) {
        PlayersOrder.SQUAD_NUMBER -> lineupShirtNumber
        PlayersOrder.APPEARANCES -> appearances
        PlayersOrder.GOALS -> goals
        PlayersOrder.ASSISTS -> assists
        null -> 0
    }

    /**
     * The squad row's bar for [order], from 0 to 1: appearances of the team's matches, goals and
     * assists per appearance (at most 1); 0 when the whole is 0 or the order has no bar.
     */
    fun getProgressValue(order: PlayersOrder?): Float {
        val whole = when (order) {
            PlayersOrder.APPEARANCES -> matches
            PlayersOrder.GOALS, PlayersOrder.ASSISTS -> appearances
            else -> 0
        }
        if (whole <= 0) return 0f
        return (getValue(order).toFloat() / whole).coerceIn(0f, 1f)
    }

    /** The squad row's value text for [order] with its unit ("12 goals"); empty without an order. */
    fun getOrderString(order: PlayersOrder?, context: Context): String =
        if (order == null) "" else "${getValue(order)} ${order.getUnit(context)}".trim()
}
