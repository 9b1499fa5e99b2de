package se.velrivik.pitch.model.entities.response.content

import com.google.gson.annotations.SerializedName

/** The details of a feed item that its list entry lacks: for videos, where the media plays from. */
data class FeedDetails(
    @SerializedName("media_info") val mediaInfo: MediaInfo? = null
) {
    data class MediaInfo(
        @SerializedName("playlist_url") val playlistUrl: String? = null,
        @SerializedName("external_player_code") val externalPlayerCode: String? = null
    )
}
