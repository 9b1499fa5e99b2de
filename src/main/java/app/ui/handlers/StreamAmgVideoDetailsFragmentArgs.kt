/*
 * Holds the four navigation arguments of a video details screen and rebuilds them from a Bundle:
 * videoId is required and the three flags default to false when their keys are absent.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

data class StreamAmgVideoDetailsFragmentArgs(
  val videoId: Long,
  val isLiveStream: Boolean,
  val showKeyboard: Boolean,
  val isStreamAmgLive: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StreamAmgVideoDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(StreamAmgVideoDetailsFragmentArgs::class.java.getClassLoader())
      val __videoId : Long
      if (bundle.containsKey("videoId")) {
        __videoId = bundle.getLong("videoId")
      } else {
        // A bundle with only the flags set, say isLiveStream true, fails here rather than getting
        // a default id.
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      val __isLiveStream : Boolean
      if (bundle.containsKey("isLiveStream")) {
        __isLiveStream = bundle.getBoolean("isLiveStream")
      } else {
        __isLiveStream = false
      }
      val __showKeyboard : Boolean
      if (bundle.containsKey("showKeyboard")) {
        __showKeyboard = bundle.getBoolean("showKeyboard")
      } else {
        __showKeyboard = false
      }
      val __isStreamAmgLive : Boolean
      if (bundle.containsKey("isStreamAmgLive")) {
        __isStreamAmgLive = bundle.getBoolean("isStreamAmgLive")
      } else {
        __isStreamAmgLive = false
      }
      return StreamAmgVideoDetailsFragmentArgs(__videoId, __isLiveStream, __showKeyboard, __isStreamAmgLive)
    }
  }
}
