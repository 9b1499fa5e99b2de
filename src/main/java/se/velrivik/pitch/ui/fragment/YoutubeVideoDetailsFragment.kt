/*
 * Plays a YouTube video with a comments list in a bottom sheet, and reacts to the premium state
 * the view model reports. onCreate wires error toasts, sets screen security from the loaded video
 * and hides system UI through an OrientationController. onBindingCreated loads the video, sends an
 * open-screen tracking event, connects the bottom sheet's slide listener to the state, progress
 * and touch handlers, and initializes the player with playerListener. Once the player is ready, it
 * loads the mapped video URL. onDestroyView releases the player and restores orientation and
 * system UI, and onDestroy turns screen security off.
 */
package se.velrivik.pitch.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.u_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import comments.commentsAdapterBuilder
import app.databinding.YoutubeVideoBinding
import app.ui.handlers.BottomSheetStateObserver
import app.ui.handlers.BottomSheetTouchListener
import app.ui.handlers.PremiumCheckAction
import app.ui.handlers.VideoDetailsArgs
import app.ui.handlers.VideoProgressListener
import app.ui.handlers.YoutubeFullscreenCallback
import insets.OrientationController
import navigation.findOrCreateNavController
import screens.Screen
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetSlideListener
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.applyScreenSecurity
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.showToastOnMain
import trackingevents.ClickToOpenScreen
import trackingtypes.ClickContentKind
import app.feed2.SimpleViewModel
import app.feed2.VideoCommentsViewModel

class YoutubeVideoDetailsFragment :
    FullscreenFragment<YoutubeVideoBinding>(R.layout.fragment_youtube_video_details),
    CommentHandler {
    override val instanceVariableId = 62

    override val screenTracking: Screen
        get() = views.ScreenView.YoutubeVideoView

    val viewModel by viewModels<VideoCommentsViewModel>()
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment; it is first
     * created when the adapter is built.
     */
    private val sharedViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }

    val navArgs by navArgs<VideoDetailsArgs>()

    var fullscreenHelper: OrientationController? = null

    /**
     * Holds null when the video or its content is null. It is lazy, so the mapping is first built
     * when the player reports ready.
     */
    private val videoLiveData by lazy { viewModel.videoLiveData.map { it?.content?.url } }

    override val isCurrentlySending: LiveData<Boolean>
        get() = viewModel.isPostingLiveData

    /**
     * Built on first access; a tap on a profile picture goes to the view model's onProfileClick.
     */
    private val adapter by lazy {
        commentsAdapterBuilder(
            this,
            sharedViewModel,
            onProfilePictureClick = { viewModel.onProfileClick(it) }
        ).build()
    }

    /** The comment rows' binding, as the screen's binding hands it to the comments list. */
    val elementsAdapter get() = adapter

    override fun onBindingCreated(binding: YoutubeVideoBinding, savedInstanceState: Bundle?) {
        // Clears any refresh state left from an earlier view before the video loads.
        viewModel.isRefreshing.postValue(false)
        val navArgs = navArgs
        viewModel.loadVideo(navArgs.videoId, false)
        ClickToOpenScreen(
            ClickContentKind.VIDEO,
            navArgs.videoId.toString()
        ).send(u_2.f)

        viewModel.loadVideo(navArgs.videoId, false)
        // Uses the slide listener of a CustomBottomSheetBehavior when it has one, otherwise wraps
        // the plain behavior in a new BottomSheetSlideListener. Inside apply, behavior,
        // stateLiveData and slideOffsetLiveData refer to that listener.
        BottomSheetBehavior.from(binding.bottomSheet).let { behavior ->
            (behavior as? CustomBottomSheetBehavior<*>)?.customSlideListener
            // fall back to a new slide listener when the behavior doesn't provide one
                ?: BottomSheetSlideListener(behavior)
        }.apply {
            behavior.F(3)
            // Both observers are bound to this fragment through observeOnFragment: state changes
            // go to BottomSheetStateObserver, and slide offsets go to VideoProgressListener.
            stateLiveData.observeOnFragment(
                this@YoutubeVideoDetailsFragment,
                BottomSheetStateObserver(this@YoutubeVideoDetailsFragment)
            )

            slideOffsetLiveData.observeOnFragment(
                this@YoutubeVideoDetailsFragment,
                VideoProgressListener(this, this@YoutubeVideoDetailsFragment)
            )
            // Touches on touchView go to a BottomSheetTouchListener built over the same slide
            // listener that the observers above watch.
            binding.touchView.setOnTouchListener(BottomSheetTouchListener(this))
        }

        viewModel.setPremiumCheckAction(PremiumCheckAction(binding, this))

        val options = ms.a_2(ms.a_2.a_3().apply {
            a(1, "controls")
            a(1, "fs")
        }.a)
        // playerListener is a member set at construction, so it already exists here. The video is
        // not loaded at this point but later, from its onReady.
        binding.youtubePlayer.initialize(playerListener, true, options)

        binding.youtubePlayer.addFullScreenListener(YoutubeFullscreenCallback(binding, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Errors are shown only while the fragment has a context; errors that arrive while it is
        // detached are dropped.
        viewModel.observeErrors { error ->
            context?.let { context ->
                showToastOnMain(1, context, getErrorMessage(context, error))
            }
        }

        // Each loaded video sets screen security from its isPremium flag, and onDestroy passes
        // false to undo it.
        viewModel.videoLiveData.observeOnFragment(this) {
            activity?.applyScreenSecurity(it.isPremium)
        }

        // Without an activity, fullscreenHelper stays null and onDestroyView skips showing the
        // system UI again.
        activity?.let {
            val window = it.window
            fullscreenHelper = OrientationController(it.window.decorView, window).apply {
                controller.hide()
            }
        }
    }

    override fun onDestroy() {
        activity?.applyScreenSecurity(false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        val binding = binding
        // The player is detached and released before super.onDestroyView, while the binding is
        // still usable.
        binding.youtubePlayer.removeYouTubePlayerListener(playerListener)
        binding.youtubePlayer.release()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // undo the hide() from onCreate
        fullscreenHelper?.run { controller.show(7) }
        super.onDestroyView()
    }

    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.isPremiumLiveData.observeOnFragment(this) {
            // Only an explicit false acts; null or true leaves the screen as it is. Unconfirmed
            // users get the finish-registration popup, and confirmed users lead to
            // navController.r().
            if (it == false) {
                val navController = findOrCreateNavController()
                if (!CurrentUser.isConfirmed()) {
                    mainActivity?.showLoginOnGuestPopup(getString(R.string.guest_user_finish_registration))
                } else {
                    navController.r()
                }
            }
        }
    }

    override fun onWriteComment(comment: String) {
        viewModel.postComment(comment)
    }

    private val playerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
            // non-null URL is loaded from the start, at 0 seconds.
            videoLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    youTubePlayer.loadVideo(it, 0f)
                }
            }
        }
    }
}
