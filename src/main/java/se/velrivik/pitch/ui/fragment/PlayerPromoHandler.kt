/*
 * Reacts to player state changes on a story with a promo: it updates touch handling, the promo and
 * overlay visibility, and the playback and orientation settings held on StoryCollectionFragment.
 * States 4 and 6 unlock orientation and refresh system bar colours, and state 4 also resumes
 * playback from autoPlay. State 3 pauses the player and may open the current item's promo link in
 * MainActivity. Every call ends by reporting canTouch to the fragment's visibility listener,
 * including for null or unlisted states.
 */
package se.velrivik.pitch.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.StoryFragmentBinding
import se.velrivik.pitch.ui.activity.MainActivity
import app.share.ShareHelper

internal class PlayerPromoHandler(
    private val binding: StoryFragmentBinding,
    private val fragment: StoryCollectionFragment
) : (Int?) -> Unit {
    override fun invoke(playerState: Int?) {
        // Only state 4 disables touch; null and every other state leave it enabled.
        val canTouch = playerState != 4
        fragment.isTouching = canTouch

        // The promo view and the overlay are shown exclusively of each other: the overlay appears
        // only in state 3, and the promo appears in every other state, including null.
        binding.promo.visibility = if (playerState != 3) View.VISIBLE else View.GONE
        binding.overlay.visibility = if (playerState == 3) View.VISIBLE else View.GONE

        with(binding.player) {
            when (playerState) {
                4 -> {
                    player?.playWhenReady = fragment.autoPlay
                    fragment.orientationLocked = false
                    fragment.applySystemBarColors()
                }

                6 -> {
                    fragment.orientationLocked = false
                    fragment.applySystemBarColors()
                }

                3 -> {
                    // The current playWhenReady is saved before being set to false, otherwise
                    // autoPlay would always record false; with no player the previous autoPlay is
                    // kept.
                    fragment.autoPlay = player?.playWhenReady ?: fragment.autoPlay
                    player?.playWhenReady = false
                    fragment.orientationLocked = false
                    fragment.applySystemBarColors()

                    val promoLink = fragment.storyViewModel.currentItemLive.value?.promoLink
                    // The link is opened only when it exists and ShareHelper.isAllowedHost accepts
                    // it; an unparsable Uri is swallowed by runCatching, so no activity starts.
                    if (promoLink != null && ShareHelper.isAllowedHost(promoLink)) {
                        fragment.mainActivity?.let { context ->
                            runCatching { Uri.parse(promoLink) }.onSuccess { uri ->
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        uri,
                                        context,
                                        MainActivity::class.java
                                    ).apply { putExtra("branch_force_new_session", true) }
                                )
                            }
                        }
                    }
                }
            }
        }

        // For example, state 4 reports false and state 3 reports true.
        fragment.visibilityListener?.onVisibilityChanged(canTouch)
    }
}
