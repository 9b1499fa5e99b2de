/*
 * Moves the player's fullscreen view into an in-layout container and back out again. Entering
 * shows the container, adds the view, forces landscape and locks orientation, and exiting undoes
 * each of those steps. When there is no activity or fullscreen helper, the orientation steps are
 * skipped.
 */
package app.ui.handlers

import android.content.pm.ActivityInfo
import android.view.View
import app.databinding.YoutubeVideoBinding
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment
import youtube.FullscreenListener
import youtubeplayer.ExitCallback

internal class YoutubeFullscreenCallback(
  private val binding: YoutubeVideoBinding,
  private val fragment: YoutubeVideoDetailsFragment
) : FullscreenListener {
  override fun onExitFullscreen() {
    // The views are removed before the container is hidden, so the next time fullscreen is entered
    // it starts from an empty container.
    binding.fullscreenContainer.removeAllViews()
    binding.fullscreenContainer.visibility = View.GONE
    fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    fragment.fullscreenHelper?.orientationLock?.unlock(7)
  }

  override fun onEnterFullscreen(fullscreenView: View, exitCallback: ExitCallback) {
    binding.fullscreenContainer.visibility = View.VISIBLE
    binding.fullscreenContainer.addView(fullscreenView)
    fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    fragment.fullscreenHelper?.orientationLock?.lock(7)
  }
}
