/*
 * Maps a locally loaded like to the Single returned by its updateLike on the repository.
 */
package app.feed

import app.like.LikeModel
import io.reactivex.Single

internal class LocalLikeMapper(private val likeRepository: LikeRepository) : (LikeModel) -> Single<LikeModel> {
    override fun invoke(localLike: LikeModel) = localLike.updateLike(likeRepository)
}
