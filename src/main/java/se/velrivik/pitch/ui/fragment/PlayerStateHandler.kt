/*
 * Maps player states on the story screen to playback, orientation lock, system bar colours and
 * touch handling on StoryCollectionFragment. States 4 and 5 resume playback from the saved
 * autoPlay and disable touch. State 3 saves and pauses playback, resets the header progress bar
 * and locks orientation. All other states enable touch, and the listener then receives the
 * resulting isTouching value.
 */
package se.velrivik.pitch.ui.fragment

import app.databinding.StoryFragmentBinding

internal class PlayerStateHandler(
    private val binding: StoryFragmentBinding,
    private val fragment: StoryCollectionFragment
) : (Int?) -> Unit {
    override fun invoke(playerState: Int?) {
        // States 5 and 4 share one branch; null falls through to the else case.
        val shouldBeAlways = playerState == 5 || playerState == 4

        if (shouldBeAlways) {
            binding.player.player?.run {
                playWhenReady = fragment.autoPlay
            }
            fragment.orientationLocked = false
            fragment.applySystemBarColors()
            fragment.isTouching = false
        } else {
            when (playerState) {
                6 -> {
                    fragment.orientationLocked = false
                    fragment.applySystemBarColors()
                    fragment.isTouching = true
                }

                3 -> {
                    // Save before pausing, so that a later state 4 or 5 restores the user's choice
                    // rather than false.
                    fragment.autoPlay = binding.player.player?.playWhenReady ?: fragment.autoPlay
                    binding.player.player?.playWhenReady = false
                    binding.storyHeader.progressBar.progress = 0
                    // Unlike the other branches, state 3 sets the lock to true before the colours
                    // are applied.
                    fragment.orientationLocked = true
                    fragment.applySystemBarColors()
                    fragment.isTouching = true
                }

                else -> {
                    fragment.isTouching = true
                }
            }
        }

        // Reads the value back from the fragment, so it reflects whichever branch ran.
        fragment.visibilityListener?.onVisibilityChanged(fragment.isTouching)
    }
}
