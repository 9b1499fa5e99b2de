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
    /** The season's counts the squad list orders by (field names written from [PlayersOrder]'s). */
    val appearances: Int = 0,
    val goals: Int = 0,
    val assists: Int = 0
) : PlayerListItem {
    /** The picture the player pickers show. */
    override val imageUrl: String? get() = photoThumbnailUrl

    /** The player's value in [order]: the shirt number, or the count of appearances, goals or assists; 0 without an order. */
    fun getValue(order: PlayersOrder?): Int = when (order) {
        PlayersOrder.SQUAD_NUMBER -> lineupShirtNumber
        PlayersOrder.APPEARANCES -> appearances
        PlayersOrder.GOALS -> goals
        PlayersOrder.ASSISTS -> assists
        null -> 0
    }

    /** How far the row's ring fills for [order]: the value itself, out of the ring's maximum. */
    fun getProgressValue(order: PlayersOrder?): Float = getValue(order).toFloat()

    /** The value text of the row in [order], as "12 goals". */
    fun getOrderString(order: PlayersOrder?, context: Context): String =
        "${getValue(order)} ${order?.getUnit(context) ?: ""}".trim()
}
