package app.feed

import likes.LikeData
import se.velrivik.pitch.model.entities.response.Video

class VideoLikeUpdater(private val video: Video) : (LikeData) -> Any {
    override fun invoke(likeModel: LikeData): Any {
        // Mutates the captured video, then wraps that same instance as the result.
        video.likeData = likeModel
        return bw.u_2.g(video)
    }
}
