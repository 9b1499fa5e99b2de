package app.ui.handlers

import android.util.Log
import app.databinding.FragmentVideoDetailsBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getOrCreatePlayer
import se.velrivik.pitch.utils.showToastOnMain
import y70.PurchaseViewModel

// The video details screen's handlers (VideoDetailsFragment).

/** Starts (true) or pauses (false) the player. */
fun Player.setActive(active: Boolean) {
    playWhenReady = active
}

/** The video ads' events, written to the log. */
class VideoAdEventListener(private val fragment: VideoDetailsFragment) {
    fun onAdEvent(event: Any) {
        Log.d("VideoAdEventListener", "Ad event: $event")
    }
}

/**
 * A loaded video that the user may watch goes into the screen's player; it starts at once when the
 * screen was opened to play.
 */
class VideoLoadedHandler(private val fragment: VideoDetailsFragment) : (Video) -> Unit {
    override fun invoke(video: Video) {
        val url = video.playlistUrl ?: return
        if (!video.canAccess()) return
        val binding = fragment.binding as? FragmentVideoDetailsBinding ?: return
        val player = binding.player.getOrCreatePlayer(fragment.viewLifecycleOwner)
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = fragment.args.autoPlay
    }
}

/** A bought video is loaded again, now with the user's access. */
class PurchaseStateHandler(private val fragment: VideoDetailsFragment) : (PurchaseViewModel.PurchaseState) -> Unit {
    override fun invoke(state: PurchaseViewModel.PurchaseState) {
        if (state == PurchaseViewModel.PurchaseState.PURCHASED) {
            fragment.detailsViewModel.loadVideo(fragment.args.videoId, fragment.args.isLive)
        }
    }
}

/** A failed purchase is told in a toast. */
class PurchaseErrorHandler(private val fragment: VideoDetailsFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val context = fragment.context ?: return
        showToastOnMain(1, context, getErrorMessage(context, error))
    }
}
