/*
 * Shows one video or live stream with its comments, and handles purchase, casting and the options
 * sheet for it. onCreate sets up error toasts and screen security, and onBindingCreated loads the
 * video, wires the bottom sheet, player, cast button and observers. The layout binding reads
 * several public members, and titleLiveData merges three sources into the playlist address the
 * player plays. The analyticsSent flag is shared between the player callback and onPause. The
 * dialog field is shared between the premium observer and onDestroyView.
 */
package se.velrivik.pitch.ui.fragment

import a40.ContentType
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveDataTransformations as Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import c40.ContentViewEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.common.images.WebImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import d40.VideoPlaybackStartedEvent
import e50.PremiumContentListener
import views.ScreenView
import app.comment.CommentPlayer
import app.databinding.FragmentVideoDetailsBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetSlideListener
import se.velrivik.pitch.utils.applyDialogScreenSecurity
import se.velrivik.pitch.utils.applyScreenSecurity
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getOrCreatePlayer
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.showToastOnMain
import app.feed2.CastViewModel
import app.feed2.SimpleViewModel
import app.feed2.VideoCommentsViewModel
import x50.VideoOptionsDialog
import y70.PurchaseViewModel
import z30.AnalyticsEvent
import app.ui.handlers.PurchaseErrorHandler
import app.ui.handlers.PurchaseStateHandler
import app.ui.handlers.TouchListener
import app.ui.handlers.VideoAccessCheckAction
import app.ui.handlers.VideoAdEventListener
import se.velrivik.pitch.ui.fragment.VideoDetailsCommentDeletedHandler
import app.ui.handlers.VideoDetailsFragmentArgs
import app.ui.handlers.VideoDetailsVisibilityHandler
import app.ui.handlers.VideoLoadedHandler

class VideoDetailsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_video_details),
    Player.Listener,
    PremiumContentListener,
    CommentHandler {

    private val bindingVariableId = 62

    /**
     * Fragment-scoped purchase model. It is observed for purchase state and errors in
     * onBindingCreated and starts purchases in onPremiumContentClick.
     */
    private val playbackViewModel by viewModels<PurchaseViewModel>()

    /**
     * The JVM getter is renamed because the default getter name would clash with the explicit
     * getDetailsViewModel() below. ViewModelProvider(this) scopes the model to this fragment.
     */
    @get:JvmName("requireDetailsViewModel")
    val detailsViewModel by lazy { ViewModelProvider(this).get(VideoCommentsViewModel::class.java) }

    /** The details view model, as the screen's binding calls it. */
    fun getDetailsViewModel(): VideoCommentsViewModel = detailsViewModel

    /** The purchase view model, whose store details give the price the purchase row shows. */
    fun getBillingViewModel(): PurchaseViewModel = playbackViewModel

    /**
     * Activity-scoped, so the cast target and castMediaInfo are shared with the hosting activity
     * and its other fragments.
     */
    private val castViewModel by activityViewModels<CastViewModel>()
    private val playerViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }

    val args by navArgs<VideoDetailsFragmentArgs>()

    private val isLive by lazy { args.isLive }

    private val streamEnded by lazy {
        !isLive || args.autoPlay
    }

    /**
     * Lazy, so titleLiveData and onBindingCreated share one mapped instance of the cast target
     * rather than mapping it twice.
     */
    private val videoLiveData by lazy { Transformations.map(castViewModel.castTarget, CastStateMapper) }

    /**
     * The playlist address the player plays: the loaded video's, once the user may watch it, and
     * again when playback comes back from a cast receiver.
     */
    private val titleLiveData by lazy {
        // Each updater gets both the fragment and this mediator, so any of the three sources may
        // set the address. As with any MediatorLiveData, sources are only followed while the
        // mediator itself is observed.
        MediatorLiveData<String>().apply {
            addSource(detailsViewModel.videoLiveData, Observer(VideoTitleUpdater(this@VideoDetailsFragment, this)))
            addSource(premiumLiveData, Observer(VideoPremiumPlaylistObserver(this@VideoDetailsFragment, this)))
            addSource(videoLiveData, Observer(CastTitleUpdater(this@VideoDetailsFragment, this)))
        }
    }

    /**
     * Backing field for optionsDialog. The premium observer in onCreate secures it, and
     * onDestroyView dismisses and clears it.
     */
    private var dialog: VideoOptionsDialog? = null

    /** The open options sheet, as the screen's binding sets it. */
    var optionsDialog: VideoOptionsDialog?
        get() = dialog
        set(value) {
            dialog = value
        }

    private val player by lazy {
        // The built object doubles as the comment rows' item binding through commentsConfig.
        CommentPlayer.builder(this, playerViewModel, removalHandler = CommentRemovalHandler(this)).build()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The started event is sent once per resume: skipped while a refresh is running (a null
        // refresh value counts as not refreshing), then blocked by analyticsSent until onPause
        // clears it.
        if (playbackState == Player.STATE_READY) {
            if (detailsViewModel.isRefreshing.value != true && !analyticsSent) {
                trackEvent(VideoPlaybackStartedEvent)
                analyticsSent = true
            }
        }
        if (playbackState == Player.STATE_ENDED) {
            // Only live streams opened with autoPlay move to the stream-ended screen. The isAdded
            // check keeps findNavController from running on a detached fragment.
            if (args.isLive && args.autoPlay) {
                if (isAdded) {
                    findNavController().navigateSafe(R.id.action_global_to_stream_ended)
                }
            }
        }
    }

    // Ads are only loaded for users that should see them.
    private val adsLoader by lazy {
        // Comparing with true sends a missing current user to the no-ads branch.
        if (CurrentUser.getCurrentUser()?.shouldShowAds() == true) {
            ImaAdsLoader.Builder(requireContext())
                .setAdEventListener(VideoAdEventListener(this))
                .build()
        } else {
            null
        }
    }

    /**
     * Set on the first ready state and reset in onPause.
     */
    private var analyticsSent = false

    /** The comment rows' binding, as the screen's binding hands it to the comments list. */
    val commentsConfig: Lazy<adapters.ItemBinding<se.velrivik.pitch.model.entities.response.Comment>> = lazy { player }

    /** Live streams' comments arrive live, so they are not pulled down to refresh. */
    val refreshDisabled: Lazy<Boolean> = lazy { args.isLive }

    /** Whether the user may watch the video: the thumbnail over the player hides then. */
    val subscriptionState: Lazy<LiveData<Boolean>> = lazy { detailsViewModel.isPremiumLiveData }

    /** The playlist address the screen's player plays. */
    val buttonText: Lazy<MediatorLiveData<String>> = lazy { titleLiveData }

    /** The screen follows the player's playback (the playback-started event, the stream's end). */
    val playbackListener: Lazy<Player.Listener> = lazy { this }

    fun castVideo(video: Video) {
        // Without a playlist address nothing is cast. A missing title is sent as an empty string.
        val videoUrl = video.playlistUrl ?: return
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, video.title ?: "")

            // The large thumbnail is preferred, with the small one as fallback.
            val imageUrl = video.largeThumbnailUrl ?: video.smallThumbnailUrl
            addImage(WebImage(Uri.parse(imageUrl)))
        }

        // Stream and content type are fixed for every video. Duration is multiplied by 1000, so a
        // duration of 90 is sent as 90000.
        val mediaInfo = MediaInfo.Builder(videoUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/mp4")
            .setMetadata(metadata)
            .setStreamDuration((video.duration) * 1000L)
            .build()

        // postValue lets this be called off the main thread; the value reaches observers on the
        // main thread.
        castViewModel.castMediaInfo.postValue(mediaInfo)
    }

    private fun trackEvent(event: AnalyticsEvent) {
        event.track(androidx.activity.u_2.context)
    }

    /**
     * Live streams report a livestream view that carries no id from the arguments. Other videos
     * report a video view with the argument's video id.
     */
    override val screenTracking: ScreenView get() = if (args.isLive) {
        ScreenView.LivestreamView(
            -1L,
            -1L,
            true,
        )
    } else {
        ScreenView.VideoView(
            args.videoId,
        )
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Smart-casts the binding for the rest of the method; a binding of another layout type
        // throws here.
        binding as FragmentVideoDetailsBinding
        // Clears any earlier refresh flag before loading, so the playback-started check is not
        // blocked.
        detailsViewModel.isRefreshing.postValue(false)
        val id = args.videoId
        val isLive = args.isLive
        detailsViewModel.loadVideo(id, isLive)

        if (isLive) {
            trackEvent(ContentViewEvent(ContentType.LIVE_STREAM, id.toString()))
        } else {
            trackEvent(ContentViewEvent(ContentType.VIDEO, id.toString()))
            detailsViewModel.loadVideo(id, args.autoPlay)
        }

        // BottomSheetBehavior.from throws if this view has no bottom sheet behavior.
        val bottomBehavior = BottomSheetBehavior.from(binding.fragmentVideoInfoStateView)

        // Reuses the custom behavior's own slide listener, otherwise wraps the plain behavior in a
        // new one.
        val slideListener = (bottomBehavior as? CustomBottomSheetBehavior)?.slideListener
            ?: BottomSheetSlideListener(bottomBehavior)

        // The sheet opens expanded; its collapsed state then drives what
        // VideoDetailsVisibilityHandler shows.
        slideListener.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        slideListener.collapsedState
            .observeOnFragment(this, VideoDetailsVisibilityHandler(this))

        binding.videoElementList.setOnTouchListener(TouchListener(slideListener, 1))

        detailsViewModel.setAccessCheckAction(VideoAccessCheckAction(binding, this))

        // The player is created or reused for the view lifecycle, and this fragment receives its
        // state changes through onPlaybackStateChanged.
        binding.player.getOrCreatePlayer(viewLifecycleOwner).addListener(this)

        // The cast button is set up only while an activity is attached, using the application
        // context.
        activity?.applicationContext?.let {
            val selector = MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build()
            binding.castButton.apply {
                setRouteSelector(selector)
                CastButtonFactory.setUpMediaRouteButton(it, this)
            }
        }

        // Observers here follow the view's lifetime via observeOnFragment. They react to cast
        // target changes, the loaded video, and purchase state and errors.
        videoLiveData.observeOnFragment(this, CastTargetHandler(binding, this))
        detailsViewModel.videoLiveData.observeOnFragment(this, VideoLoadedHandler(this))
        playbackViewModel.purchaseStateLiveData.observeOnFragment(this, PurchaseStateHandler(this))
        playbackViewModel.purchaseErrorLiveData.observeOnFragment(this, PurchaseErrorHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors become toasts only while the fragment still has a context.
        detailsViewModel.observeErrors { error ->
            context?.let { it.showToastOnMain(it.getErrorMessage(error), 1) }
        }
        // Each loaded video sets secure-screen mode from its premium flag. This applies to the
        // activity and to any open options sheet, so both windows follow the current video.
        detailsViewModel.videoLiveData.observeOnFragment(this) { video ->
            activity?.applyScreenSecurity(video.isPremium)
            dialog?.apply {
                applyDialogScreenSecurity(video.isPremium)
            }
        }
    }

    override fun onDestroy() {
        // The activity outlives this fragment, so its screen security is turned off here.
        activity?.applyScreenSecurity(false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dismissed with the view so the sheet does not outlive it. Cleared so the premium
        // observer does not touch a stale dialog.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * Returns null when there is no main activity.
     */
    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()

    override val instanceVariableId get() = bindingVariableId

    override val isCurrentlySending: LiveData<Boolean>
        get() = detailsViewModel.isPostingLiveData

    override fun onPause() {
        super.onPause()
        // Allows the playback-started event to be sent again after the next resume.
        analyticsSent = false
    }

    override fun onResume() {
        super.onResume()
        // Only an explicit false reacts; null is ignored. Unconfirmed users get a bubble asking
        // them to finish registration, and confirmed users leave the screen.
        detailsViewModel.isPremiumLiveData.observeOnFragment(this) { isPremium ->
            if (isPremium == false) {
                findNavController().apply {
                    if (!CurrentUser.isConfirmed()) {
                        mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
                    } else {
                        navigateUp()
                    }
                }
            }
        }
    }

    override fun onWriteComment(comment: String) {
        // Posting state reaches the comment handler through isCurrentlySending.
        detailsViewModel.postComment(comment)
    }

    override fun onPremiumContentClick() {
        // Does nothing before a video has loaded. A video the user can access starts the purchase
        // flow; otherwise the registration bubble is shown.
        detailsViewModel.videoLiveData.value?.let { video ->
            if (video.canAccess()) {
                activity?.let { playbackViewModel.launchPurchase(it) }
            } else {
                mainActivity?.showChatBubbleIfAllowed(getString(R.string.guest_user_finish_registration))
            }
        }
    }

}
