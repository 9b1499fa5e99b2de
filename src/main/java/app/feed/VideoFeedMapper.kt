/*
 * Enriches a video with playback details. A video without a type is emitted unchanged. Otherwise,
 * feed details are fetched by the type's string id and the video id and then mapped into a copy
 * through VideoWithPlaylist.
 */
package app.feed

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import se.velrivik.pitch.model.entities.response.Video

internal class VideoFeedMapper(private val repository: ContentRepository) : (Video) -> Single<*> {
    override fun invoke(video: Video): Single<*> {
        val type = video.type
        return if (type == null) {
            Single.just(video)
        } else {
            val details = repository.contentApi.getFeedDetails(type.strId, video.id)
            SingleMap(details) { VideoWithPlaylist(video)(it) }
        }
    }
}
