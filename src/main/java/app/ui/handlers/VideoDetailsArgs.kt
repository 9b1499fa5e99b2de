package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the YouTube and StreamAMG video screens, under the keys that
 * YoutubeVideoDetailsAction and FeedToStreamAmgDetailsDirections write (isLive is its isStreamAmgLive);
 * missing keys read as -1 and false.
 */
data class VideoDetailsArgs(
    val videoId: Long = -1L,
    val isLiveStream: Boolean = false,
    val showKeyboard: Boolean = false,
    val isLive: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDetailsArgs = VideoDetailsArgs(
            if (bundle.containsKey("videoId")) bundle.getLong("videoId") else -1L,
            if (bundle.containsKey("isLiveStream")) bundle.getBoolean("isLiveStream") else false,
            if (bundle.containsKey("showKeyboard")) bundle.getBoolean("showKeyboard") else false,
            // The feed's StreamAMG directions name the live flag isStreamAmgLive.
            bundle.getBoolean("isLive") || bundle.getBoolean("isStreamAmgLive")
        )
    }
}
