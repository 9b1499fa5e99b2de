package generated

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** Opens a series (singleSeries). */
data class SeriesDetailAction(val seriesId: Long) : NavDirections {
    override val actionId: Int = R.id.action_seriesList_to_singleSeries
    override val arguments: Bundle get() = Bundle().apply { putLong("seriesId", seriesId) }
}

/** Opens a video to watch it (video_details); [showKeyboard] opens its comment field. */
data class WatchAction(
    val videoId: Long,
    val isLiveStream: Boolean,
    val showKeyboard: Boolean,
    val isLive: Boolean
) : NavDirections {
    override val actionId: Int = R.id.video_details
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("videoId", videoId)
            putBoolean("isLiveStream", isLiveStream)
            putBoolean("showKeyboard", showKeyboard)
            putBoolean("isLive", isLive)
        }
}

/** Opens a stream (video_details), with the same arguments as [WatchAction]. */
typealias StreamAction = WatchAction

/** Opens a video at its comments when [showKeyboard] (video_details). */
data class CommentAction(val videoId: Long, val showKeyboard: Boolean) : NavDirections {
    override val actionId: Int = R.id.video_details
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("videoId", videoId)
            putBoolean("showKeyboard", showKeyboard)
        }
}

/** The series screen's arguments. */
data class SingleSeriesArgs(val seriesId: Long = -1L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleSeriesArgs =
            SingleSeriesArgs(if (bundle.containsKey("seriesId")) bundle.getLong("seriesId") else -1L)
    }
}
