/*
 * Forwards each LikeData to LikeRepository.mapItem together with the captured repository and
 * returns that result.
 */
package app.feed

import likes.LikeData

class LikeDataMapper(private val likeRepository: LikeRepository) : (LikeData) -> Any {
    override fun invoke(likeData: LikeData): Any {
        return LikeRepository.mapItem(likeData, likeRepository)
    }
}
