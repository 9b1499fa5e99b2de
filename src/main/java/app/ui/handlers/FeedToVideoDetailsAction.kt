/*
 * Carries the four arguments for navigating from the feed to video details. It exposes the
 * navigation action id and packs each argument into a Bundle under its property name.
 */
package app.ui.handlers

import android.os.Bundle
import app.directions.NavigationAction
import se.velrivik.pitch.juarez.R

data class FeedToVideoDetailsAction(
    val videoId: Long,
    val isLiveStream: Boolean,
    val showKeyboard: Boolean,
    val isLive: Boolean
) : NavigationAction {

    override val actionId: Int = R.id.action_feed_to_video_details

    override fun toBundle() = Bundle().apply {
        putLong("videoId", videoId)
        putBoolean("isLiveStream", isLiveStream)
        putBoolean("showKeyboard", showKeyboard)
        putBoolean("isLive", isLive)
    }

    /**
     * Replaces the data-class default, so the printed name differs from the class name.
     */
    override fun toString(): String =
        "ActionFeedToVideoDetails(videoId=$videoId, isLiveStream=$isLiveStream, showKeyboard=$showKeyboard, isLive=$isLive)"
}
