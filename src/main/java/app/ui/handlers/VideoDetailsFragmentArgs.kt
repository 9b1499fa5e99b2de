package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The video details screen's arguments, under the keys that FeedToVideoDetailsAction writes, and
 * autoPlay; missing keys read as -1 and false.
 */
data class VideoDetailsFragmentArgs(
    val videoId: Long = -1L,
    val isLiveStream: Boolean = false,
    val showKeyboard: Boolean = false,
    val isLive: Boolean = false,
    val autoPlay: Boolean = false
) : NavArgs {

    /** Whether the comment field takes the keyboard when the screen opens. */
    val focusKeyboard: Boolean get() = showKeyboard

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDetailsFragmentArgs = VideoDetailsFragmentArgs(
            if (bundle.containsKey("videoId")) bundle.getLong("videoId") else -1L,
            if (bundle.containsKey("isLiveStream")) bundle.getBoolean("isLiveStream") else false,
            if (bundle.containsKey("showKeyboard")) bundle.getBoolean("showKeyboard") else false,
            if (bundle.containsKey("isLive")) bundle.getBoolean("isLive") else false,
            if (bundle.containsKey("autoPlay")) bundle.getBoolean("autoPlay") else false
        )
    }
}
