package se.velrivik.pitch.model.entities.response

/** The likes channel's answer about one item: whether the user likes it, and its like count. */
data class LikeResponse(
    val liked: Boolean = false,
    val likes: Long = 0
)
