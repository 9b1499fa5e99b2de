package app.feed

import se.velrivik.pitch.model.entities.response.Video

internal class VideoFeedMapper(private val repository: ContentRepository) : (Video) -> bw.u_2<*> {
    override fun invoke(video: Video): bw.u_2<*> {
        val type = video.type
        // A video without a type gets no details request and is wrapped unchanged.
        return if (type == null) {
            bw.u_2.g(video)
        } else {
            // The lookup is keyed by the type's string id together with the video id.
            val details = repository.contentApi.getFeedDetails(type.strId, video.id)
            pw.p_2(details) { VideoWithPlaylist(video)(it) }
        }
    }
}
