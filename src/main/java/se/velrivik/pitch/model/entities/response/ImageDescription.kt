package se.velrivik.pitch.model.entities.response

/**
 * One image of an article's or a feed item's content: [url] is the picture shown.
 */
data class ImageDescription(
    val url: String? = null
)
