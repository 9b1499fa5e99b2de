package app.like

import app.likes.LocalLike
import java.util.Date

/**
 * The user's like of one item ([id] of type [type], the backend's type string), with the item's
 * like count and when it was fetched ([likeFetchTimer]; likes older than an hour are fetched again).
 */
data class LikeModel(
    val id: Long,
    val type: String,
    val like: Boolean = false,
    val likes: Long = 0,
    val likeFetchTimer: Date = Date()
) : LocalLike {
    override val itemId: Long
        get() = id
    override val itemType: String
        get() = type
    override val isLiked: Boolean
        get() = like

    /** Whether the user likes the item, under the name the story items' like updater reads it by. */
    val liked: Boolean
        get() = like
}
