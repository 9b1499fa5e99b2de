/*
 * Error handler for a local like lookup: a NoSuchElementException or Room's
 * EmptyResultSetException makes it load the likes for the item's id and type instead, while every
 * other error is passed on as a failing Single.
 */
package app.feed

import androidx.room.EmptyResultSetException
import java.util.NoSuchElementException
import io.reactivex.Single

class LikeFallbackHandler(
    private val itemId: Long,
    private val itemType: String,
    private val likeRepository: LikeRepository
) : (Throwable) -> Any {
    override fun invoke(throwable: Throwable): Any {
        // Nothing stored locally: load the likes instead of failing
        return if (throwable is NoSuchElementException || throwable is EmptyResultSetException) {
            LikeRepository.loadLikes(itemId, itemType, likeRepository)
        } else {
            // Single.error keeps the original exception for downstream handlers.
            Single.error(throwable)
        }
    }
}
