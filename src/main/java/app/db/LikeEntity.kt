package app.db

import java.util.Date

/**
 * A like as the phone keeps it: whether [userId] likes the item [entityId], when that was read
 * ([fetchedAt]) and the key it is stored under ("user:entity").
 */
data class LikeEntity(
    val id: Long,
    val userId: String,
    val entityId: Long,
    val liked: Boolean,
    val fetchedAt: Date,
    val key: String
)
