package se.velrivik.pitch.model.entities.response

import java.util.Date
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
    val externalPlayerUrl: String? = null
) : PlayerListItem {
    /** The picture the player pickers show. */
    override val imageUrl: String? get() = photoThumbnailUrl
}
