/*
 * Reads the video-details screen's one argument, the playlist URL, back out of the Bundle that
 * ActionCollectIdScannedToCollectIdVideoDetails writes.
 */
package collectid.scan

import android.os.Bundle
import navigation.NavigationArgs

data class CollectIdVideoDetailsFragmentArgs(val playlistUrl: String) : NavigationArgs  {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectIdVideoDetailsFragmentArgs {
            bundle.classLoader = CollectIdVideoDetailsFragmentArgs::class.java.classLoader

            return CollectIdVideoDetailsFragmentArgs(
                    when {
                        // Both a missing key and a stored null throw IllegalArgumentException, so
                        // a built instance always holds a non-null URL.
                        bundle.containsKey("playlistUrl") -> bundle.getString("playlistUrl")
                                ?: throw IllegalArgumentException("Argument \"playlistUrl\" is marked as non-null but was passed a null value.")
                        else -> throw IllegalArgumentException("Required argument \"playlistUrl\" is missing and does not have an android:defaultValue")
                    })
        }
    }
}
