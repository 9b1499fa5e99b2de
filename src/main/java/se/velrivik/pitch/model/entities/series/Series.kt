package se.velrivik.pitch.model.entities.series

import java.util.Date

/** A video series of the club's channel, as the series list gives it; newest upload first in the lists. */
data class Series(
    val id: Long = 0,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val uploadedAtDate: Date? = null,
    val isNew: Boolean = false
)
