/*
 * Navigation action from the feed to YouTube video details. It packs the video id and the keyboard
 * flag into a Bundle under their property names.
 */
package app.ui.handlers

import android.os.Bundle
import app.directions.NavigationAction
import se.velrivik.pitch.juarez.R

data class YoutubeVideoDetailsAction(
    val videoId: Long,
    val showKeyboard: Boolean
) : NavigationAction {

    override val actionId: Int = R.id.action_feed_to_youtube_video_details

    override fun toBundle() = Bundle().apply {
        putLong("videoId", videoId)
        putBoolean("showKeyboard", showKeyboard)
    }

    /**
     * Replaces the data-class default, so the printed name differs from the class name.
     */
    override fun toString(): String =
        "ActionFeedToYoutubeVideoDetails(videoId=$videoId, showKeyboard=$showKeyboard)"
}
