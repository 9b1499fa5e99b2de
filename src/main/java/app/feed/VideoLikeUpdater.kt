/*
 * Sets the like data on the captured video in place and returns a Single of that same video.
 */
package app.feed

import likes.LikeData
import se.velrivik.pitch.model.entities.response.Video
import io.reactivex.Single

class VideoLikeUpdater(private val video: Video) : (LikeData) -> Any {
    override fun invoke(likeModel: LikeData): Any {
        video.likeData = likeModel
        return Single.just(video)
    }
}
