/*
 * Navigation action from the feed to the stream details destination, carrying a video id and three
 * flags. Each read of arguments builds a fresh Bundle with one key per field. Equals, hashCode and
 * toString cover all four fields, so two directions are equal only when every value matches.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

class FeedToStreamAmgDetailsDirections(
    val videoId: kotlin.Long,
    val isLiveStream: kotlin.Boolean,
    val showKeyboard: kotlin.Boolean,
    val isStreamAmgLive: kotlin.Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.action_feed_to_stream_amg_details

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("videoId", this.videoId)
        result.putBoolean("isLiveStream", this.isLiveStream)
        result.putBoolean("showKeyboard", this.showKeyboard)
        result.putBoolean("isStreamAmgLive", this.isStreamAmgLive)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedToStreamAmgDetailsDirections) return false

        if (this.videoId != other.videoId) return false
        if (this.isLiveStream != other.isLiveStream) return false
        if (this.showKeyboard != other.showKeyboard) return false
        if (this.isStreamAmgLive != other.isStreamAmgLive) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.videoId.hashCode()
        // Each flag is folded in as 31 times the running value plus 1 or 0. For example, videoId 5
        // with only isLiveStream true gives 5, then 156, 4836 and 149916.
        result = 31 * result + (if (this.isLiveStream) 1 else 0)
        result = 31 * result + (if (this.showKeyboard) 1 else 0)
        result = 31 * result + (if (this.isStreamAmgLive) 1 else 0)
        return result
    }

    override fun toString(): kotlin.String {
        return "ActionFeedToStreamAmgDetails(videoId=$videoId, isLiveStream=$isLiveStream, showKeyboard=$showKeyboard, isStreamAmgLive=$isStreamAmgLive)"
    }
}
