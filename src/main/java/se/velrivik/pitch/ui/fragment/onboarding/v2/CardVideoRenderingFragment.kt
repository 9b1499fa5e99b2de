/*
 * Plays a bundled onboarding video full-screen and, when the player reports playback state 3,
 * animates a card stack so that its progress, slide and scale finish together with the video. When
 * the set ends, the player view is hidden and EndAnimationRunnable is posted a second later.
 * navigateAfterVideo logs an event and routes by the premium setting and the current user's
 * access. Of the listener overrides, only S has a body.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.activity.context as analyticsContext
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import animations.ProgressAnimation
import app.sorting.k_2
import com.google.android.exoplayer2.ExoPlaybackException
import databinding.CardVideoRenderingBinding
import onboarding.analytics.CardPresentationEvent
import app.callbacks2.d1_2
import app.callbacks2.i0_2
import app.callbacks2.j0_2
import app.callbacks2.s0_2
import app.callbacks2.t0_2
import com.google.android.exoplayer2.source.TrackGroupArray
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import app.config.AppSettings
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.classTag
import se.velrivik.pitch.utils.createAdMediaSource
import se.velrivik.pitch.utils.getOrCreatePlayer
import se.velrivik.pitch.utils.navigateTo

class CardVideoRenderingFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_onboarding_v2_card_video_rendering), t0_2.b_2 {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    private val titleResId: Int = R.string.free_member

    /**
     * This is the length of the progress, slide and scale animations, and S also subtracts it from
     * the video duration.
     */
    private val animationDuration: Long = 1064

    private val progressAnimation = ProgressAnimation().apply {
        duration = animationDuration
    }

    // 2 = Animation.RELATIVE_TO_PARENT
    private val slideAnimation = TranslateAnimation(2, 0f, 2, 0f, 2, 0.32f, 2, 0f).apply {
        duration = animationDuration
    }

    /**
     * Grows the card from 0.7666 of its width and 0.23 of its height to full size, pivoting on the
     * parent's centre (type 2 at 0.5).
     */
    private val scaleAnimation = ScaleAnimation(
        0.7666f,
        1f,
        0.23f,
        1f,
        2,
        0.5f,
        2,
        0.5f
    ).apply {
        duration = animationDuration
    }

    /**
     * Passing true makes each child use the set's AccelerateDecelerateInterpolator rather than its
     * own.
     */
    private val cardAnimationSet = AnimationSet(true).apply {
        addAnimation(progressAnimation)
        addAnimation(slideAnimation)
        addAnimation(scaleAnimation)
        addAnimation(
            AlphaAnimation(0f, 1f).apply {
                // S never reschedules the fade-in, so it keeps its fixed offset and starts 7500 ms
                // after the set begins.
                startOffset = 7500
                duration = 600
            }
        )
        // The first frame shows while the offset runs, and the card goes back to its untransformed
        // state once the set ends.
        fillBefore = true
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()

        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                activity?.window?.navigationBarColor = 0x000000
                (binding as CardVideoRenderingBinding).player.visibility = View.INVISIBLE
                // The follow-up is posted on the root view, so it runs on the main thread one
                // second after the card animation finishes.
                binding.root.postDelayed(
                    EndAnimationRunnable(this@CardVideoRenderingFragment),
                    1000
                )
            }
        })
    }

    /**
     * Player callbacks this screen does not use are left empty.
     */
    override fun E(error: Int) {}

    override fun G(repeatMode: Int) {}

    override fun H() {}

    override fun I(isLoading: Boolean) {}

    override fun M(trackGroups: List<*>) {}

    override fun N(isShuffleModeEnabled: Boolean) {}

    override fun O(reason: Int, newPosition: Boolean) {}

    override fun Q(message: s0_2) {}

    override fun R(state: Int) {}

    override fun S(playbackState: Int, playWhenReady: Boolean) {
        when(playbackState) {
            // player is ready
            3 -> {
                // Each card animation is delayed so it ends with the video. For example, a
                // duration of 5000 gives an offset of 5000 - 1064 = 3936.
                listOf(progressAnimation, slideAnimation, scaleAnimation).forEach {
                    it.startOffset =
                        (binding as CardVideoRenderingBinding).player.getOrCreatePlayer(this, 4).duration - animationDuration
                }
                (binding as CardVideoRenderingBinding).cardStack.root.visibility = View.VISIBLE
                (binding as CardVideoRenderingBinding).cardStack.root.startAnimation(cardAnimationSet)
            }
        }
    }

    override fun T(error: Int, oldPosition: t0_2.e_2, newPosition: t0_2.e_2) {}

    override fun U(shuffleModeEnabled: Boolean) {}

    override fun V(trackGroups: d1_2, trackSelections: Int) {}

    override fun Y(playbackParameters: j0_2) {}

    override fun a0(error: ExoPlaybackException?) {}

    override fun c0(timeline: i0_2, reason: Int) {}

    override fun d0(trackSelections: t0_2.a_2) {}

    override fun e() {}

    override fun f0(duration: t0_2.c_2) {}

    override fun j() {}

    override fun k0(timeline: TrackGroupArray, manifest: k_2) {}

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) = with(binding as CardVideoRenderingBinding) {
        // The card video ships as an app asset and is read through the android_asset file URI.
        val videoUri =
            Uri.parse("file:///android_asset/video_render_card.mp4")
        val mediaSource = createAdMediaSource(videoUri, requireContext(), null, null, null)
        player.getOrCreatePlayer(this@CardVideoRenderingFragment, 4).j(true)
        player.getOrCreatePlayer(this@CardVideoRenderingFragment, 4).Y(mediaSource, true)
        player.getOrCreatePlayer(this@CardVideoRenderingFragment, 4).d.U(this@CardVideoRenderingFragment)
        activity?.window?.statusBarColor = resources.getColor(R.color.black)
    }

    override fun w() {}

    override fun setupSystemUi() {
        // Hides the navigation bar for the full-screen video.
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }


    fun navigateAfterVideo(buttonId: Boolean) {
        // The event is logged before any navigation, so it is recorded even if navigation throws.
        CardPresentationEvent(buttonId).log(analyticsContext)

        try {
            // With premium off, the screen just goes back. Otherwise, users with premium access go
            // to the post-premium screen, and everyone else, including a null current user, goes
            // to the check-premium screen.
            if (!AppSettings.config().premiumEnabled) {
                activity?.onBackPressed()
            } else {
                if (CurrentUser.getCurrentUser()?.canAccessPremiumContent == true) {
                    findNavController().navigateTo(
                        ActionOnlyNavDirections(R.id.action_cardVideoRendering_to_postPremiumFragment)
                    )
                } else {
                    findNavController().navigateTo(
                        ActionOnlyNavDirections(R.id.action_cardVideoRendering_to_checkPremiumFragment)
                    )
                }
            }
        } catch (e: Exception) {
            // Failures are logged, not rethrown, with fallback text when the exception has no
            // message.
            classTag().error.log(
                e.message
                    ?: "CardVideoRenderingFragment, exception message is empty", e
            )
        }
    }
}
