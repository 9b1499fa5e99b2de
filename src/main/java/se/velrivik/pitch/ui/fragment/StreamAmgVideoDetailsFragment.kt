/*
 * Shows a video or live stream in a full-screen fragment with a draggable comment sheet, a cast
 * button and an embedded StreamAMG PlayKit player. When the binding is created, it requests the
 * video from the fragment's comments view model and sends a content-view analytics event. It then
 * wires the bottom sheet and builds the player's Retrofit clients, plugins and listeners, and
 * observes live, cast, playing-video, file-selection and permission state. The player calls back
 * into this fragment as its listener, and its Ready and Ended events drive the started analytics
 * event and the move to the stream-ended screen. Lifecycle overrides pass pause and resume to the
 * player loader, re-subscribe the tooltip observer on each resume, and release the dialog and
 * player when the view is destroyed.
 */
package se.velrivik.pitch.ui.fragment

import a40.AnalyticsEventKind
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import c40.ContentViewEvent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.GsonBuilder
import com.kaltura.playkit.player.MediaSupport
import com.streamamg.amg_playkit.AMGPlayKit
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import d40.VideoAnalyticsEvents
import e50.AttachmentHandler
import java.net.URL
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import views.ScreenMode
import app.comment.NavigationController
import app.databinding.FragmentStreamAmgVideoDetailsBinding as AmgVideoView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetSlideListener
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.isHidePlayerContent
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.observeValue
import se.velrivik.pitch.utils.showToast
import app.feed2.CastViewModel
import app.feed2.SimpleViewModel
import app.feed2.VideoCommentsViewModel
import x50.VideoOptionsDialog
import y70.VideoViewModel
import app.ui.handlers.LiveOnObserver
import app.ui.handlers.NavigationEventHandler
import app.ui.handlers.PermissionObserver
import app.ui.handlers.PlayingVideoObserver
import app.ui.handlers.SelectFileObserver
import app.ui.handlers.SendingStateObserver
import app.ui.handlers.SheetDragTouchListener
import app.ui.handlers.SlideDownObserver
import app.ui.handlers.SlideUpObserver
import app.ui.handlers.VideoDetailsArgs
import z70.LiveViewModel

/**
 * Acts as the PlayKit listener for the embedded player and as the attachment and comment handler
 * for the comment input, so those parts call the override methods further down.
 */
class StreamAmgVideoDetailsFragment : BaseBindingFragment<AmgVideoView>(R.layout.fragment_stream_amg_video_details), st.b_2,
    AttachmentHandler, CommentHandler {

    override val instanceVariableId: Int = 62

    /**
     * Scoped to this fragment, unlike the cast and live view models, which are shared with the
     * other fragments of the same activity.
     */
    val streamViewModel: VideoCommentsViewModel by lazy { ViewModelProvider(this).get(VideoCommentsViewModel::class.java) }
    private val videoViewModel: CastViewModel by activityViewModels()
    val commentViewModel: VideoViewModel by viewModels()
    private val liveViewModel: LiveViewModel by activityViewModels()
    private val kitViewModel: SimpleViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }
    val navArgs: VideoDetailsArgs by navArgs()

    private val isLive: Boolean by lazy { navArgs.isLive }
    private val hideControls: Boolean by lazy { !isLive || navArgs.isLiveStream }
    /**
     * Derived from the activity-scoped cast state: castState is passed through CastStateMapper,
     * that result through SendingStateMapper, and the outcome is observed near the end of
     * onBindingCreated.
     */
    private val sendingState by lazy {
        androidx.lifecycle.u0_2.a(
            androidx.lifecycle.u0_2.a(videoViewModel.castState, CastStateMapper),
            SendingStateMapper(this)
        )
    }

    /**
     * Built on first access rather than at construction, so this fragment and kitViewModel already
     * exist when NavigationController.build receives them.
     */
    val player by lazy {
        NavigationController.build(this, kitViewModel, listener = PlayerNavigationListener(this)).build()
    }

    /**
     * Limits the started analytics event to one send per resume; onPause sets it back to false.
     */
    private var readyEventSent = false
    var dialog: VideoOptionsDialog? = null

    override val isCurrentlySending: LiveData<Boolean> get() = streamViewModel.isCurrentlySending

    /**
     * Builds a playable URL from the media data the AMG player already holds and hands it to that
     * player through i. The onCastUrl callback is stored on the player and is also called directly
     * with null when no server is set.
     */
    fun playVideo(video: Video) {
        val format = qt.c_2.HLS
        // Hands the resolved stream URL to the cast session
        val onCastUrl: (URL?) -> Unit = { url ->
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
            val mediaInfo = MediaInfo.Builder(url.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build()
            videoViewModel.mediaInfo.postValue(mediaInfo)
        }
        val amgPlayer = binding.streamAmgPlayer
        amgPlayer.t = onCastUrl
        amgPlayer.u = null
        val mediaData = amgPlayer.C
        // Nothing happens when the player holds no media data.
        if (mediaData != null) {
            val mediaToken = mediaData.d
            val entryId = mediaData.c
            val partnerId = mediaData.b
            val server = mediaData.a
            // The format is fixed above, so the branch taken depends only on that constant's
            // ordinal; any ordinal other than 0 or 1 does nothing.
            when (format.ordinal) {
                1 -> {
                    // Example: with server S, partner P and entry E the URL is
                    // S/p/P/sp/0/playManifest/entryId/E/format/applehttp/, then the segment
                    // returned by AMGPlayKit.m for the token, then protocol/https/manifest.m3u8.
                    val url = if (server.isNullOrEmpty()) null else URL(
                        server + "/p/" + partnerId + "/sp/0/playManifest/entryId/" + entryId +
                            "/format/applehttp/" + AMGPlayKit.m(mediaToken, false) + "protocol/https/manifest.m3u8"
                    )
                    // A null or empty server leaves the URL null, so instead of loading anything
                    // the cast callback gets null.
                    if (!server.isNullOrEmpty() && url.toString().isNotEmpty()) {
                        amgPlayer.i(url.toString())
                    } else {
                        onCastUrl(null)
                    }
                }
                0 -> {
                    // Same pattern as the branch above, but with a /format/url/ path and a
                    // video/mp4 ending instead of the HLS manifest.
                    val url = if (server.isNullOrEmpty()) null else URL(
                        server + "/p/" + partnerId + "/sp/0/playManifest/entryId/" + entryId +
                            "/format/url/" + AMGPlayKit.m(mediaToken, false) + "protocol/https/video/mp4"
                    )
                    if (!server.isNullOrEmpty() && url.toString().isNotEmpty()) {
                        amgPlayer.i(url.toString())
                    } else {
                        onCastUrl(null)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onBindingCreated(binding: AmgVideoView, savedInstanceState: Bundle?) {
        // Cleared so that the Ready check in X sends the started event unless the stream is later
        // marked as AMG live.
        streamViewModel.isAmgLive.postValue(false)
        with(navArgs) {
            streamViewModel.getVideoWithId(videoId, isLiveStream)
            // The analytics kind follows isLiveStream: LIVE_STREAM for streams and VIDEO
            // otherwise, each tagged with the video id as a string.
            if (isLiveStream) {
                ContentViewEvent(AnalyticsEventKind.LIVE_STREAM, videoId.toString()).send(androidx.activity.u_2.f)
            } else {
                ContentViewEvent(AnalyticsEventKind.VIDEO, videoId.toString()).send(androidx.activity.u_2.f)
                streamViewModel.getVideoWithId(videoId, isLiveStream)
            }
        }
        // Reuses the slide listener that a CustomBottomSheetBehavior already owns; any other
        // behavior type gets a new BottomSheetSlideListener wrapping it.
        val behavior = BottomSheetBehavior.from(binding.content)
        val bottomSheetBehavior = (behavior as? CustomBottomSheetBehavior)?.slideListener
            ?: BottomSheetSlideListener(behavior)
        bottomSheetBehavior.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        observeValue(bottomSheetBehavior.slideUp, this, SlideUpObserver(this))
        observeValue(bottomSheetBehavior.slideDown, this, SlideDownObserver(bottomSheetBehavior, this))

        // Drags on the handle view are routed to the sheet through the slide listener.
        binding.dragor.setOnTouchListener(SheetDragTouchListener(bottomSheetBehavior))

        streamViewModel.navigationEvents(NavigationEventHandler(binding, this))

        activity?.apply {
            val context = applicationContext
            if (context != null) {
                // The cast button only lists routes that support live video, live audio or remote
                // playback, and the setup is skipped without an activity or application context.
                val mediaRouteSelector = MediaRouteSelector.Builder().apply {
                    addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
                    addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                    addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                }.build()

                binding.castButton.routeSelector = mediaRouteSelector
                CastButtonFactory.setUpMediaRouteButton(context, binding.castButton)
            }
        }

        context?.let { instance ->
            val targetPlayerView = binding.streamAmgPlayer
            // Inflated with attachToRoot set to true, so the PlayKit layout becomes a child of
            // streamAmgPlayer and the four views below are looked up inside it.
            val playkitView = LayoutInflater.from(instance).inflate(R.layout.playkit_view, targetPlayerView, true)
            targetPlayerView.playerView = playkitView.findViewById<LinearLayout>(R.id.player_view)
            targetPlayerView.controlsView = playkitView.findViewById<AMGPlayKitStandardControl>(R.id.standard_controls)
            targetPlayerView.liveImageView = playkitView.findViewById<ImageView>(R.id.is_live_image_view)
            targetPlayerView.logoImageView = playkitView.findViewById<ImageView>(R.id.logo_image_view)

            // One Retrofit instance, with a Gson converter, a plain OkHttpClient and the StreamAMG
            // base URL, backs all three API interfaces created from it.
            val gson = GsonBuilder().create()
            val httpClient = OkHttpClient()
            val retrofitBuilder = n30.a0_2.b_2()
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
            retrofitBuilder.baseUrl("https://open.http.mp.streamamg.com")
            retrofitBuilder.b = httpClient
            targetPlayerView.retroFitInstance = retrofitBuilder.build()
            targetPlayerView.liveAPI = targetPlayerView.retroFitInstance.create(ut.b_2::class.java)
            targetPlayerView.contextDataAPI = targetPlayerView.retroFitInstance.create(ut.a_2::class.java)
            targetPlayerView.tracksAPI = targetPlayerView.retroFitInstance.create(ut.c_2::class.java)
            targetPlayerView.l()

            val pluginsProperties = HashMap<String, Any>()
            // Picks the analytics plugin from the player's config: AMGANALYTICS adds a "kava"
            // entry carrying values copied from the player, YOUBORA adds the JSON from n(), and
            // any other value adds nothing.
            when (targetPlayerView.J.a) {
                qt.a_2.AMGANALYTICS -> {
                    zn.b0_2.a(instance, ot.b_2.A)
                    val analyticsConfig = ot.d_2()
                    analyticsConfig.b = 0
                    analyticsConfig.a = 0
                    analyticsConfig.g = targetPlayerView.J.c
                    analyticsConfig.d = targetPlayerView.g
                    analyticsConfig.e = targetPlayerView.h
                    analyticsConfig.f = targetPlayerView.i
                    pluginsProperties["kava"] = analyticsConfig
                }

                qt.a_2.YOUBORA -> {
                    zn.b0_2.a(instance, ko.i_2.m)
                    val youboraPluginConfigJson = targetPlayerView.n()
                    pluginsProperties["youbora"] = youboraPluginConfigJson
                }
                else -> {
                }
            }

            zn.b0_2.a(instance, ho.i_2.N)

            // The IMA plugin entry is always added, restricted to the MP4 and HLS MIME types.
            val mediaFormats = ArrayList<String>()
            mediaFormats.add(zn.r_2.mp4.mimeType)
            mediaFormats.add(zn.r_2.hls.mimeType)

            val imaConfig = ho.d_2()
            imaConfig.b = ""
            imaConfig.g = false
            imaConfig.m = mediaFormats
            pluginsProperties["ima"] = imaConfig

            MediaSupport.d(instance)
            // Device capabilities are reported once per build fingerprint
            if (zn.b0_2.a && !zn.l_2.g) {
                // A stored fingerprint equal to zn.l_2.f marks the check as done without further
                // work; otherwise the preferences are handed to a background task.
                val preferences = instance.getSharedPreferences("PKDeviceCapabilities", 0)
                val fingerprint = preferences.getString("Build.FINGERPRINT", null)
                if (zn.l_2.f == fingerprint) {
                    zn.l_2.g = true
                } else {
                    AsyncTask.execute(fe.o_2(2, instance, preferences))
                }
            }

            val playerLoader = zn.i0_2(instance)
            val loaderContext = playerLoader.b
            val controller = co.f0_2(loaderContext)
            playerLoader.e = controller
            val appReferrer = Uri.Builder().scheme("app").authority(loaderContext.packageName).toString()
            val settings = controller.d
            val referrer = if (settings is co.j0_2 && settings.q != null && TextUtils.isEmpty(appReferrer)) {
                settings.q.a()
            } else {
                appReferrer
            }
            settings.q = jo.a_2(controller, referrer)
            val referrerController = playerLoader.e
            // A second referrer of the same form is set on the r field of the controller settings.
            val profilerReferrer = Uri.Builder().scheme("app").authority(loaderContext.packageName).toString()
            referrerController.d.r = jo.b_2(referrerController, profilerReferrer)
            val busController = playerLoader.e
            val messageBus = playerLoader.c
            busController.q = bc.q_2(messageBus, 5)
            val pluginController = playerLoader.e
            var engineWrapper: zn.g0_2? = null
            // Each key is matched to a factory registered in zn.b0_2.b; keys with no factory are
            // logged as "Plugin not found" and skipped. Only the first non-null engine wrapper is
            // kept. A HashMap has no defined iteration order, so the order of insertion above does
            // not decide which plugin supplies it.
            for ((key, value) in pluginsProperties) {
                val factory = zn.b0_2.b[key] as zn.u_2.a_2?
                val plugin = factory?.newInstance()
                plugin?.e(pluginController, value, messageBus, loaderContext)
                if (plugin == null) {
                    zn.i0_2.g.e("Plugin not found: $key")
                    continue
                }
                val pluginEngineWrapper = plugin.a()
                if (pluginEngineWrapper != null && engineWrapper == null) {
                    engineWrapper = pluginEngineWrapper
                }
                // Every loaded plugin is stored in the loader's map under its own key, wrapped by
                // zn.b_2.
                playerLoader.d[key] = zn.b_2(plugin)
            }
            // Stays null when no plugin supplied an engine wrapper.
            playerLoader.e.t = engineWrapper
            playerLoader.a = pluginController
            // Storing the loader on the player view is what lets onPause and onResume reach it
            // through streamAmgPlayer.c.
            targetPlayerView.c = playerLoader
            targetPlayerView.playerView.addView(playerLoader.view)
            playerLoader.f(targetPlayerView, zn.h0_2.p_2::class.java, io.h_2(targetPlayerView, 3))
            playerLoader.f(targetPlayerView, zn.h0_2.e_2::class.java, io.i_2(targetPlayerView, 3))
            playerLoader.i(targetPlayerView, zn.h0_2.f, io.j_2(targetPlayerView, 3))
            playerLoader.i(targetPlayerView, zn.h0_2.g, io.k_2(targetPlayerView, 3))
            playerLoader.i(targetPlayerView, zn.h0_2.e, io.l_2(targetPlayerView, 3))
            playerLoader.i(targetPlayerView, zn.h0_2.c, ho.e_2(targetPlayerView, 4))
            playerLoader.f(targetPlayerView, zn.h0_2.d_2::class.java, io.m_2(targetPlayerView, 3))
            playerLoader.f(targetPlayerView, zn.h0_2.m_2::class.java, ho.g_2(targetPlayerView, 4))
            playerLoader.f(targetPlayerView, zn.h0_2.t::class.java, io.n_2(targetPlayerView, 3))
            val loaderView = playerLoader.view
            // The loader's view is made non-clickable so that taps fall through to the click
            // listener set on its parent playerView just below.
            if (loaderView != null) {
                loaderView.isClickable = false
            }
            (playerLoader.settings as co.j0_2).a = true
            targetPlayerView.playerView.setOnClickListener(nt.a_2(targetPlayerView, 0))
            targetPlayerView.controlsView.addOnLayoutChangeListener(nt.b_2(targetPlayerView))

            // The options are built positionally from the tt.a_2 defaults plus fixed flags and
            // zeros, and three of their fields are copied onto the player after the controls
            // receive them.
            val defaults = tt.a_2()
            val options = tt.c_2(
                false, 0L, 0L, defaults.a, defaults.b, false, false, defaults.c, defaults.d, true, false,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false
            )
            targetPlayerView.f = true
            targetPlayerView.l()
            targetPlayerView.controlsView.e(options)
            targetPlayerView.l = options.d
            targetPlayerView.q = options.h
            targetPlayerView.r = options.i

            // From here on, the player reports its events to this fragment's overrides, such as X.
            targetPlayerView.setPlayKitListener(this)
        }

        // These observers use viewLifecycleOwner, so they stop with the view and are added again
        // whenever onBindingCreated runs for a new view.
        observeValue(liveViewModel.liveOn, viewLifecycleOwner, LiveOnObserver(this))

        observeValue(sendingState as LiveData<*>, viewLifecycleOwner, SendingStateObserver(binding, this))

        observeValue(streamViewModel.playingVideo, viewLifecycleOwner, PlayingVideoObserver(this))

        observeValue(commentViewModel.selectFileLiveData, viewLifecycleOwner, SelectFileObserver(this))

        observeValue(commentViewModel.permissionLiveData, viewLifecycleOwner, PermissionObserver(this))
    }

    override fun screenMode(): ScreenMode {
        return ScreenMode.Fullscreen
    }

    override fun B(event: tt.b_2) {

    }

    /**
     * Runs two separate checks. On Ready, the started event is sent once unless the stream is AMG
     * live. On Ended, the stream-ended screen opens only when both isLive and isLiveStream were
     * passed in.
     */
    override fun X(event: tt.d_2) {
        if (event.a == tt.f_2.Ready && streamViewModel.isAmgLive.value != true && readyEventSent.not()) {
            VideoAnalyticsEvents.videoStarted.send(androidx.activity.u_2.f)
            readyEventSent = true
        }
        // isAdded is checked because findNavController needs the fragment to still be attached to
        // its host.
        if (event.a == tt.f_2.Ended && navArgs.isLive && navArgs.isLiveStream && isAdded) {
            findNavController().navigateSafe(R.id.action_global_to_stream_ended)
        }
    }

    override fun onClearAttachment() {
    }

    override fun i(event: tt.d_2) {
    }

    override fun n(list: List<tt.i_2>) {
    }

    override fun x(event: tt.d_2) {
    }

    override fun z(event: tt.d_2) {
    }

    override fun onWriteComment(comment: String) {
        streamViewModel.writeComment(comment)
    }

    /**
     * Does nothing until a playing video is known. Only users who can access it may pick a file;
     * everyone else is told to finish registration.
     */
    override fun onAttachClicked() {
        val video = streamViewModel.playingVideo.value
        if (video != null) {
            if (video.canAccess()) {
                activity?.let { commentViewModel.pickFile(it) }
            } else {
                mainActivity?.showMessage(getString(R.string.guest_user_finish_registration))
            }
        }
    }

    /**
     * Returns null when there is no main activity.
     */
    override fun onOpenOnboarding(): Unit? {
        return mainActivity?.openOnboarding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Errors are shown as a toast only while a context is available.
        streamViewModel.errorMessage { error ->
            context?.let { showToast(1, it, getErrorMessage(it, error)) }
        }

        // Observed with the fragment as owner, so premium content hiding lasts for the fragment's
        // whole life; onDestroy sets the activity flag back to false.
        observeValue(streamViewModel.playingVideo, this) { video ->
            activity?.isHidePlayerContent = video.isPremium
            dialog?.isHidePlayerContent = video.isPremium
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes the pause to the player loader if one was set up. It then removes the tooltip
        // observer added in onResume and resets readyEventSent, so the next Ready after a resume
        // is reported again.
        binding.streamAmgPlayer.c?.a()
        streamViewModel.openTooltip.removeObservers(this)
        readyEventSent = false
    }

    override fun onResume() {
        super.onResume()
        binding.streamAmgPlayer.c?.e()

        // Added on every resume and removed on every pause, so one tooltip observer is active at a
        // time. When the value becomes false, guests see the registration message and registered
        // users get navigation.r().
        observeValue(streamViewModel.openTooltip, this) {
            if (it == false) {
                val navigation = findNavController()
                if (!CurrentUser.isRegistered()) {
                    mainActivity?.showMessage(getString(R.string.guest_user_finish_registration))
                } else {
                    navigation.r()
                }
            }
        }
    }

    /**
     * The dialog is dismissed and dropped, and the player's h() is called before
     * super.onDestroyView, while the binding is still reachable.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        binding.streamAmgPlayer.h()
        super.onDestroyView()
    }

    override fun onDestroy() {
        activity?.isHidePlayerContent = false
        super.onDestroy()
    }

}
