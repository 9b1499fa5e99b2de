/*
 * Decides whether cached like data is recent enough: data whose fetch time lies more than an hour
 * from now, in either direction, is reloaded through LikeRepository.loadLikes, otherwise it is
 * emitted as is.
 */
package app.feed

import likes.LikeData
import java.util.Date
import kotlin.math.abs
import io.reactivex.Single

class LikeFreshnessChecker(
    private val itemId: Long,
    private val itemType: String,
    private val likeRepository: LikeRepository
) : (LikeData) -> Any {
    override fun invoke(likeData: LikeData): Any {
        val likeFetchTimer: Date = likeData.likeFetchTimer
        // Likes fetched more than an hour ago are loaded again
        return if (abs(System.currentTimeMillis() - likeFetchTimer.time) > 3600000L) {
            LikeRepository.loadLikes(itemId, itemType, likeRepository)
        } else {
            // For example, data fetched 30 minutes ago gives 1800000 ms, not above 3600000, so it
            // is kept; exactly one hour is also kept.
            Single.just(likeData)
        }
    }
}
