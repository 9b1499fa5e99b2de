package app.ui.handlers

import app.databinding.VideoDetailsBinding
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment
import se.velrivik.pitch.utils.getOrCreatePlayer

class VideoDetailsVisibilityHandler(
    private val binding: VideoDetailsBinding,
    private val fragment: VideoDetailsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(visibility: Boolean) {
        // The player is deactivated only when hiding; showing it does not reactivate playback
        // here.
        if (!visibility) binding.player.getOrCreatePlayer(fragment.viewLifecycleOwner).setActive(false)
        // Playback controls are available only while the details are visible.
        binding.player.useController = visibility
        // Casting is attempted on every visibility change whenever a video is loaded, whether
        // hiding or showing.
        fragment.detailsViewModel.video.value?.also { fragment.castVideo(it) }
    }
}
