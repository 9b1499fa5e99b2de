package se.velrivik.pitch.model.entities.response

/** The country a player comes from, with its flag picture. */
data class Region(val flagThumbnailUrl: String? = null)
