package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.databinding.FragmentStreamAmgVideoDetailsBinding
import app.navigation.PremiumPathAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.fragment.StreamAmgVideoDetailsFragment
import se.velrivik.pitch.utils.BottomSheetSlideListener
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.navigateTo
import androidx.navigation.fragment.NavHostFragment

// The StreamAMG video details screen's handlers (StreamAmgVideoDetailsFragment).

/** The player's live badge shows while the stream is live. */
class LiveOnObserver(private val fragment: StreamAmgVideoDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        if (!fragment.hasBinding) return
        fragment.binding.streamAmgPlayer.setLive(on)
    }
}

/**
 * Once the video has loaded: the keyboard opens when the screen was asked to, and a video the user
 * may not watch leads to the premium screen (or, for unconfirmed users, to the prompt to finish
 * registration).
 */
class NavigationEventHandler(
    private val binding: FragmentStreamAmgVideoDetailsBinding,
    private val fragment: StreamAmgVideoDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.navArgs.showKeyboard) {
            binding.root.focusWithKeyboard()
        }
        val video = fragment.streamViewModel.video.H() ?: return
        if (!video.canAccess()) {
            if (!CurrentUser.isConfirmed()) {
                fragment.mainActivity?.showChatBubbleIfAllowed(
                    message = fragment.getString(R.string.guest_user_finish_registration)
                )
            } else {
                NavHostFragment.findNavController(fragment).r()
                NavHostFragment.findNavController(fragment).navigateTo(PremiumPathAction(SubscriptionSourceView.VIDEO))
            }
        }
    }
}

/** Asks for the permission the file picker needs; the picker opens once it is granted. */
class PermissionObserver(private val fragment: StreamAmgVideoDetailsFragment) : (String) -> Unit {
    override fun invoke(permission: String) {
        fragment.requestPermissionsIfNeeded(arrayOf(permission)) { result ->
            fragment.commentViewModel.onPermissionResult(permission in result.granted)
        }
    }
}

/** A loaded video the user may watch is loaded into the player. */
class PlayingVideoObserver(private val fragment: StreamAmgVideoDetailsFragment) : (Video) -> Unit {
    override fun invoke(video: Video) {
        val url = video.playlistUrl ?: return
        if (!video.canAccess()) return
        if (!fragment.hasBinding) return
        fragment.binding.streamAmgPlayer.i(url)
    }
}

/** Opens the file picker; the picked file goes to the comment's attachment. */
class SelectFileObserver(private val fragment: StreamAmgVideoDetailsFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.launchForResult(REQUEST_SELECT_FILE, intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.commentViewModel.onFileSelected(result.data?.data)
            }
        }
    }

    companion object {
        const val REQUEST_SELECT_FILE = 4711
    }
}

/**
 * Playback moved to a cast receiver (true): the player on the screen pauses and the loaded video
 * is handed to the cast session. Back on the device, the screen's player takes over again.
 */
class SendingStateObserver(
    private val binding: FragmentStreamAmgVideoDetailsBinding,
    private val fragment: StreamAmgVideoDetailsFragment,
) : (Any?) -> Unit {
    override fun invoke(sending: Any?) {
        if (sending == true) {
            binding.streamAmgPlayer.c?.a()
            fragment.streamViewModel.playingVideo.value?.let { fragment.playVideo(it) }
        } else if (sending == false) {
            fragment.streamViewModel.playingVideo.value?.let { PlayingVideoObserver(fragment).invoke(it) }
        }
    }
}

/** Letting go of the sheet's handle drops the sheet back to its collapsed height. */
class SheetDragTouchListener(private val controller: BottomSheetSlideListener) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            controller.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return true
    }
}

/** While the sheet slides down below its half-way height, the player's controls fade back in. */
class SlideDownObserver(
    private val controller: BottomSheetSlideListener,
    private val fragment: StreamAmgVideoDetailsFragment,
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        if (!fragment.hasBinding) return
        fragment.binding.streamAmgPlayer.controls?.alpha = 1f - progress.coerceIn(0f, 1f)
    }
}

/** While the sheet slides up over the player, the player fades out. */
class SlideUpObserver(private val fragment: StreamAmgVideoDetailsFragment) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        if (!fragment.hasBinding) return
        fragment.binding.streamAmgPlayer.alpha = 1f - progress.coerceIn(0f, 1f)
    }
}
