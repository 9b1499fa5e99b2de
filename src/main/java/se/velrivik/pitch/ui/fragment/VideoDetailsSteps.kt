package se.velrivik.pitch.ui.fragment

import androidx.lifecycle.MediatorLiveData
import app.feed2.CastViewModel.PlaybackTarget
import app.databinding.FragmentVideoDetailsBinding
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.utils.getOrCreatePlayer

// The video details screen's steps (VideoDetailsFragment).

/** Where the video plays (the device or a cast receiver), as the screen follows it. */
object CastStateMapper : (PlaybackTarget) -> PlaybackTarget {
    override fun invoke(target: PlaybackTarget): PlaybackTarget = target
}

/** The loaded video's playlist address goes to the player once the user may watch it. */
typealias VideoTitleUpdater = VideoPlaylistUrlObserver

/** Back on the device (from a cast receiver), the player on the screen is given the video's address again. */
class CastTitleUpdater(
    private val fragment: VideoDetailsFragment,
    private val playlist: MediatorLiveData<String>,
) : (PlaybackTarget) -> Unit {
    override fun invoke(target: PlaybackTarget) {
        if (target == PlaybackTarget.NATIVE) VideoPremiumPlaylistObserver(fragment, playlist)(fragment.premiumLiveData.value == true)
    }
}

/** How deleting a comment from the screen's comment rows went. */
typealias CommentRemovalHandler = VideoDetailsCommentDeletedHandler

/**
 * Playback moved to a cast receiver: the loaded video is cast and the player on the screen pauses.
 * Back on the device, the screen's player takes over again.
 */
class CastTargetHandler(
    private val binding: FragmentVideoDetailsBinding,
    private val fragment: VideoDetailsFragment,
) : (PlaybackTarget) -> Unit {
    override fun invoke(target: PlaybackTarget) {
        val player = binding.player.getOrCreatePlayer(fragment.viewLifecycleOwner)
        if (target == PlaybackTarget.CHROMECAST) {
            player.playWhenReady = false
            fragment.detailsViewModel.videoLiveData.value?.let { fragment.castVideo(it) }
        }
    }
}

/** Whether the user may watch the video, re-checked while it is premium. */
val VideoDetailsFragment.premiumLiveData: androidx.lifecycle.LiveData<Boolean> get() = detailsViewModel.isPremiumLiveData
