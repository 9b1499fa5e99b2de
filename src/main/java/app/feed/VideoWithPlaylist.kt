/*
 * Returns a copy of the video with its playlist URL and external player code taken from the media
 * info; missing media info sets both to null.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.model.entities.response.content.FeedDetails

internal class VideoWithPlaylist(private val video: Video) : (FeedDetails) -> Video {
    override fun invoke(details: FeedDetails) = video.copy(playlistUrl = details.mediaInfo?.playlistUrl, externalPlayerCode = details.mediaInfo?.externalPlayerCode)
}
