package app.db

import se.velrivik.pitch.model.entities.response.Comment

/**
 * A feed item as the phone keeps it for its comments: how many comments it has and the latest of
 * them, newest first.
 */
data class FeedEntity(
    val id: Long,
    val commentCount: Long = 0,
    val latestComments: List<Comment>? = null
)
