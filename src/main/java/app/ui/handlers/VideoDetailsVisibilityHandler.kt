/*
 * Reacts to a visibility flag for the video details screen: false deactivates the player, the
 * player's controller is turned on or off to match the flag, and any video held in the view model
 * is passed to castVideo.
 */
package app.ui.handlers

import app.databinding.FragmentVideoDetailsBinding
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment
import se.velrivik.pitch.utils.getOrCreatePlayer

class VideoDetailsVisibilityHandler(
    private val binding: FragmentVideoDetailsBinding,
    private val fragment: VideoDetailsFragment
) : Function1<Boolean, Unit> {

    /** The screen's own binding, from the screen. */
    constructor(fragment: VideoDetailsFragment) : this(fragment.binding as FragmentVideoDetailsBinding, fragment)
    override fun invoke(visibility: Boolean) {
        if (!visibility) binding.player.getOrCreatePlayer(fragment.viewLifecycleOwner).setActive(false)
        binding.player.useController = visibility
        // This runs for both true and false, so each call casts the current video again whenever
        // one is set.
        fragment.detailsViewModel.video.value?.also { fragment.castVideo(it) }
    }
}
