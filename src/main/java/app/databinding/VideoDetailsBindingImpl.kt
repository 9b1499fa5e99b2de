/*
 * Binds the video details screen's views to a VideoDetailsFragment and to the LiveData that it and
 * its view models expose. Each observed LiveData has a local field id, and a change to it is
 * routed by onFieldChange to an onChange method that ORs one bit into mDirtyFlags. The rebind then
 * runs executeBindings, which snapshots and clears those bits, recomputes only the values whose
 * masks are hit, and pushes them into the views. The fragment variable (bit 0x2000) and a full
 * invalidation (bit 0x4000) sit in nearly every mask, so setting either refreshes almost
 * everything. Clicks and pull-to-refresh come back through onClick and onRefresh, which act on
 * whichever fragment is bound at that moment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.b
import com.google.android.exoplayer2.ui.PlayerView
import com.kennyc.view.MultiStateView
import java.util.Date
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.custom.CountdownTextView
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.ui.custom.LikeButton
import se.velrivik.pitch.ui.custom.PullToRefresh
import se.velrivik.pitch.ui.custom.RoundCornersButton
import se.velrivik.pitch.ui.custom.comment.SendCommentView
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.FlavorConfig
import se.velrivik.pitch.utils.ScreenSecurityUtils
import app.comments.CommentsConfig
import app.countdown.CountdownBindingAdapters
import app.dialogs.VideoOptionsDialog
import app.elements.ElementsBindingAdapters
import app.listeners.ClickListener
import app.listeners.SwipeRefreshListener
import app.liststate.ListState
import app.livedata.EventLiveData
import app.player.PlaybackListener
import app.sendcomment.SendCommentBindings
import app.text.TextBindings
import app.tracking.AnalyticsEvent
import app.tracking.events.AnalyticsEventShare
import app.tracking.video.VideoEvents
import app.state.EmptyState as ContentState
import app.viewstate.LoadingState
import app.viewstate.ScreenState
import app.viewstate.ScreenStateBindings

/**
 * Slots 1, 4, 6, 14, 16, 17 and 19 of the mapped view array are cast and handed to the base class,
 * and every other slot this class uses is read in init. A slot holding a view of another type
 * fails with a ClassCastException at construction.
 */
class VideoDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : VideoDetailsBinding3(
    bindingComponent,
    root,
    bindings[6] as AppCompatImageButton?,
    bindings[16] as ElementsListView?,
    bindings[19] as MediaRouteButton?,
    bindings[4] as PlayerView?,
    bindings[14] as PullToRefresh?,
    bindings[17] as SendCommentView?,
    bindings[1] as MultiStateView?
), ClickListener.Listener, SwipeRefreshListener.Listener {

    /**
     * Each bit marks one input as changed since the last executeBindings: 0x1 liked, 0x2 SKU
     * details, 0x4 badge count, 0x8 download state, 0x10 subscription state, 0x20 recommended
     * state, 0x40 button text, 0x80 liked-only, 0x100 thumbnail state, 0x200 confirmed user, 0x400
     * video, 0x800 likes, 0x1000 scroll-to-top, 0x2000 fragment variable and 0x4000 full
     * invalidation. It starts at -1 (all bits), but invalidateAll in init replaces that with
     * 0x4000 before the first pass. All reads and writes happen under synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val shareButton: RoundCornersButton

    val likeButton: LikeButton

    val watchButton: RoundCornersButton

    val countdownView: CountdownTextView

    val stateView: MultiStateView

    /**
     * Binding of the layout included at slot 18. Its lifecycle owner, invalidation and pending
     * state are kept in step with this binding, and its container visibility is switched by the
     * access check in executeBindings.
     */
    val progressBinding: AvatarTextBinding

    val contentLayout: ConstraintLayout

    val thumbnailView: AppCompatImageView

    val navigationButton: AppCompatImageButton

    val titleView: TextView

    val bottomLayout: LinearLayout

    /**
     * The number passed to each click callback in init matches a branch of onClick: 1 is the
     * thumbnail, 2 the options button, 3 the navigation button, 4 share and 5 like. The
     * swipe-refresh callback with 6 leads to onRefresh.
     */
    val mcallback1: ClickListener

    val mcallback6: SwipeRefreshListener

    val mcallback4: ClickListener

    val mcallback5: ClickListener

    val mcallback2: ClickListener

    val mcallback3: ClickListener

    /**
     * Maps 20 view slots from the inflated root, using the include table and the id table of the
     * companion object, and passes the resulting array to the primary constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds)
    )

    /**
     * Caches the views that the base class does not hold, clears the view tags that slot mapping
     * relied on, and links the included binding. The callbacks are created once here but are only
     * attached in the first full pass of executeBindings.
     */
    init {
        optionsButton.tag = null
        commentsList.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        shareButton = bindings[10] as RoundCornersButton
        shareButton.tag = null
        likeButton = bindings[11] as LikeButton
        likeButton.tag = null
        watchButton = bindings[12] as RoundCornersButton
        watchButton.tag = null
        countdownView = bindings[13] as CountdownTextView
        countdownView.tag = null
        stateView = bindings[15] as MultiStateView
        stateView.tag = null
        (bindings[2] as LinearLayout).tag = null
        progressBinding = bindings[18] as AvatarTextBinding
        // Makes this binding the parent of the included one, so it must run after progressBinding
        // is assigned.
        setContainedBinding(progressBinding)
        contentLayout = bindings[3] as ConstraintLayout
        contentLayout.tag = null
        thumbnailView = bindings[5] as AppCompatImageView
        thumbnailView.tag = null
        navigationButton = bindings[7] as AppCompatImageButton
        navigationButton.tag = null
        titleView = bindings[8] as TextView
        titleView.tag = null
        bottomLayout = bindings[9] as LinearLayout
        bottomLayout.tag = null
        player.tag = null
        pullToRefresh.tag = null
        sendCommentView.tag = null
        multiStateView.tag = null
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from the root view.
        root.setTag(R.id.dataBinding, this)
        mcallback1 = ClickListener(this, 1)
        mcallback6 = SwipeRefreshListener(this, 6)
        mcallback4 = ClickListener(this, 4)
        mcallback5 = ClickListener(this, 5)
        mcallback2 = ClickListener(this, 2)
        mcallback3 = ClickListener(this, 3)
        // Sets bit 0x4000 and requests the first rebind. Without this call, no view would receive
        // values or listeners until some LiveData changed.
        invalidateAll()
    }

    /**
     * Forwards the owner to the included binding so that its LiveData observers follow the same
     * lifecycle as the ones here.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        progressBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Only variable id 62, the fragment, is accepted; any other id returns false so the caller
     * knows the variable is not part of this layout. Setting the fragment raises bit 0x2000, which
     * is in every fragment- or view-model-driven mask, so the next pass re-reads all of those
     * values from the new fragment. A null fragment leaves them at their defaults.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val changed: Boolean
        if (62 == variableId) {
            videoDetailsFragment = variable as VideoDetailsFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            notifyPropertyChanged(62)
            requestRebind()
            changed = true
        } else {
            changed = false
        }
        return changed
    }

    /**
     * Field id 0 is the value change itself. It sets bit 0x200, which re-reads
     * CurrentUser.confirmedLiveData and reapplies the like button's confirmed flag. Returning true
     * lets the binding runtime schedule a rebind, and any other field id is ignored and returns
     * false, as in every onChange method below.
     */
    fun onChangeCurrentUser(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x2 re-reads the SKU details and updates only the price given to the included binding.
     */
    fun onChangeSkuDetails(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x20 re-reads recommendedState, which drives stateView and turns the pull-to-refresh
     * spinner on while the state is a LoadingState.
     */
    fun onChangeRecommendedState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x4 only refreshes the badge on the watch button. For example, with l equal to 0x4,
     * executeBindings passes the 0x7dff, 0x7dad and 0x6004 masks and skips every other group.
     */
    fun onChangeBadgeCount(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x100 re-reads thumbnailState, which is applied as the state of the comments list.
     */
    fun onChangeThumbnailState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x1000 re-reads the scroll-to-top event; the list moves only when the event's value is
     * true.
     */
    fun onChangeScrollToTop(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x8 recomputes both the bottom layout's visibility and the state shown by
     * multiStateView.
     */
    fun onChangeDownloadState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x80 re-reads likedOnly: true shows the options and navigation buttons, while false or
     * null hides them.
     */
    fun onChangeLikedOnly(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x400 reloads the video and re-registers its liked and likes LiveData, because a new
     * video object carries its own instances of both.
     */
    fun onChangeVideo(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x800 only updates the count on the like button, re-reading the likes LiveData from the
     * current video.
     */
    fun onChangeLikesCount(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x40 re-reads the button text and the playback listener, then rebinds the player with
     * them and the ad placement URL.
     */
    fun onChangeButtonText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x10 re-reads the subscription LiveData; a true value hides the thumbnail view.
     */
    fun onChangeSubscriptionState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Every branch reads the fragment at click time and does nothing while no fragment is bound,
     * so clicks that arrive before setVariable are dropped.
     */
    override fun onClick(viewId: Int, view: View) {
        when (viewId) {
            // Casting does nothing while the video LiveData has no value.
            1 -> {
                val videoDetailsFragment1 = this.videoDetailsFragment
                if (videoDetailsFragment1 != null) {
                    val video = videoDetailsFragment1.getDetailsViewModel().videoLiveData.value
                    if (video != null) {
                        videoDetailsFragment1.castVideo(video)
                    }
                }
            }
            2 -> {
                val videoDetailsFragment = this.videoDetailsFragment
                if (videoDetailsFragment != null) {
                    val activity = videoDetailsFragment.activity
                    if (activity != null) {
                        // Any dialog already stored on the fragment is dismissed first, so the
                        // fragment keeps a reference to only one open dialog. The new dialog,
                        // opened over the player view, gets the activity's screen-security
                        // setting.
                        videoDetailsFragment.optionsDialog?.dismiss()
                        val binding = videoDetailsFragment.binding as VideoDetailsBinding3
                        val playerView1 = binding.player
                        val optionsDialog1 = VideoOptionsDialog(activity, playerView1)
                        optionsDialog1.show()
                        ScreenSecurityUtils.applyDialogScreenSecurity(optionsDialog1, ScreenSecurityUtils.isScreenSecured(activity))
                        videoDetailsFragment.optionsDialog = optionsDialog1
                        val event: AnalyticsEvent = AnalyticsEventShare()
                        event.send(androidx.activity.u_2.f)
                    }
                }
            }
            3 -> {
                val videoDetailsFragment5 = this.videoDetailsFragment
                if (videoDetailsFragment5 != null) {
                    // Nothing happens if the fragment has no activity, for example when it is
                    // detached.
                    videoDetailsFragment5.activity?.onBackPressed()
                }
            }
            4 -> {
                val videoDetailsFragment4 = this.videoDetailsFragment
                if (videoDetailsFragment4 != null) {
                    val detailsViewModel = videoDetailsFragment4.getDetailsViewModel()
                    val videoLiveData = detailsViewModel.videoLiveData
                    // Nothing happens while no video is loaded; the activity passed to the share
                    // may be null.
                    videoLiveData.value?.onVideoShare(videoDetailsFragment4.activity)
                }
            }
            5 -> {
                val videoDetailsFragment3 = this.videoDetailsFragment
                if (videoDetailsFragment3 != null) {
                    // Only confirmed users can like; guests get a hint placed above the comment bar
                    if (CurrentUser.isConfirmed()) {
                        // The series analytics event is sent only when the video is loaded and has
                        // series, but toggleLike below runs even while the video is null.
                        val detailsViewModel = videoDetailsFragment3.getDetailsViewModel()
                        val video = detailsViewModel.videoLiveData.value
                        if (video != null) {

                            // Check if Video Has Series
                            if (video.hasSeries) {
                                val logEvent: AnalyticsEvent = VideoEvents.seriesVideoLiked
                                logEvent.send(androidx.activity.u_2.f)
                            }
                        }

                        val videoDetailsViewModel4 = videoDetailsFragment3.getDetailsViewModel()
                        videoDetailsViewModel4.toggleLike()
                    } else {
                        val binding2 = videoDetailsFragment3.binding as VideoDetailsBinding3
                        // The offset is the send-comment view's measured height when that view is
                        // visible and 0 otherwise. Nothing is shown if the fragment has no main
                        // activity.
                        var height = 0
                        if (binding2.sendCommentView.visibility == View.VISIBLE) {
                            height = binding2.sendCommentView.measuredHeight
                        }
                        val mainActivity = videoDetailsFragment3.mainActivity
                        if (mainActivity != null) {
                            MainActivity.showChatBubbleIfAllowed(
                                mainActivity,
                                videoDetailsFragment3.getString(R.string.guest_user_like_message),
                                height,
                                2
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the comments by refreshing the view model's comments data source factory; it is
     * ignored while no fragment is bound.
     */
    override fun onRefresh() {
        val videoDetailsFragment2 = this.videoDetailsFragment
        if (videoDetailsFragment2 != null) {
            val detailsViewModel1 = videoDetailsFragment2.getDetailsViewModel()
            val dataSourceFactory = detailsViewModel1.commentsDataSourceFactory
            dataSourceFactory.refresh()
        }
    }

    /**
     * Works in two phases: each dirty group first reads its values from the fragment, its view
     * models or CurrentUser and re-registers the LiveData they came from. Then each setter block
     * fires only when its own mask is hit. Every setter block uses the same mask as the code that
     * computes its values, so a local left at its default is not written to a view.
     */
    public override fun executeBindings() {
        var l = 0L
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            l = mDirtyFlags
            mDirtyFlags = 0x0000L
        }
        val fragment = this.videoDetailsFragment
        // Ad settings are read only when the player is about to be rebound, which uses the same
        // 0x6040 mask.
        val adSettings = if ((l and 0x6040L) != 0L) FlavorConfig.current.getAdSettings() else null
        val videoPlacementUrl = adSettings?.videoPlacementUrl
        // The feature flag is read only on a full invalidation. It feeds the watch button and
        // pull-to-refresh setup done once in the 0x4000 block.
        val featureEnabled = if ((l and 0x4000L) != 0L) FeatureFlags.isFeatureEnabled() else false

        var buttonTextValue: String? = null
        var downloadStateValue: ScreenState? = null
        var downloadLoading = false
        var hasAccess = true
        var isFree = false
        var largeThumbnailUrl: String? = null
        var recommendedStateValue: ScreenState? = null
        var playbackListener: PlaybackListener? = null
        var scrollToTopValue = false
        var video: Video? = null
        var thumbnailVisibility = 0
        var refreshEnabled = false
        var liked = false
        var title: String? = null
        var titleMissing = false
        var controlsVisibility = 0
        var bottomLayoutVisibility = 0
        var price: String? = null
        var commentsConfig: CommentsConfig? = null
        var thumbnailStateValue: ListState? = null
        var likesCount = 0L
        var recommendedLoading = false
        var insertedAt: Date? = null
        var badgeCountValue = 0

        // 0x7dff covers every input bit except 0x200, the confirmed-user bit. That one is handled
        // after this block because it comes from CurrentUser rather than the fragment.
        if ((l and 0x7dffL) != 0L) {
            if ((l and 0x6000L) != 0L) {
                // With no fragment, refreshDisabled stays false, so pull-to-refresh is enabled and
                // commentsConfig is null.
                var refreshDisabled = false
                if (fragment != null) {
                    refreshDisabled = fragment.refreshDisabled.value
                    commentsConfig = fragment.commentsConfig.value
                }
                refreshEnabled = !refreshDisabled
            }
            val dirtyThumbnail = l and 0x6010L
            if (dirtyThumbnail != 0L) {
                // Only the inner LiveData is observed, under id 4. The holder around it is read
                // again only when the fragment bit or the full-invalidation bit is set.
                val subscriptionState: LiveData<Boolean>? =
                    if (fragment != null) fragment.subscriptionState.value else null
                // Swaps the observer for local id 4 to this LiveData, or drops it when the
                // LiveData is null. The id must match the onFieldChange case that sets bit 0x10.
                updateLiveDataRegistration(4, subscriptionState)
                // A missing value unboxes to false, so the thumbnail stays visible until the
                // subscription state is true.
                val hideThumbnail = ViewDataBinding.safeUnbox(subscriptionState?.value)
                if (dirtyThumbnail != 0L) {
                    l = l or if (hideThumbnail) 65536L else 32768L
                }
                thumbnailVisibility = if (hideThumbnail) View.GONE else View.VISIBLE
            }
            if ((l and 0x6002L) != 0L) {
                val billingViewModel = fragment?.getBillingViewModel()
                val skuDetailsLiveData: LiveData<SkuDetails>? = billingViewModel?.skuDetails
                updateLiveDataRegistration(1, skuDetailsLiveData)
                val skuDetails = skuDetailsLiveData?.value
                // price stays null when there is no billing view model or no SKU details value.
                price = if (skuDetails != null) skuDetails.b.optString("price") else null
            }
            if ((l and 0x6040L) != 0L) {
                var buttonTextLiveData: LiveData<String>? = null
                if (fragment != null) {
                    // The playback listener lives in the same group as the button text, so it is
                    // refreshed only with bits 0x40, 0x2000 or 0x4000.
                    playbackListener = fragment.playbackListener.value
                    buttonTextLiveData = fragment.buttonText.value
                }
                updateLiveDataRegistration(6, buttonTextLiveData)
                buttonTextValue = buttonTextLiveData?.value
            }
            if ((l and 0x7dadL) != 0L) {
                // The details view model is fetched once per pass and shared by every view-model
                // group below. With no fragment, every value in those groups keeps its default.
                val viewModel = fragment?.getDetailsViewModel()
                if ((l and 0x6004L) != 0L) {
                    val badgeCount: LiveData<Int>? = viewModel?.badgeCount
                    updateLiveDataRegistration(2, badgeCount)
                    badgeCountValue = ViewDataBinding.safeUnbox(badgeCount?.value)
                }
                val dirtyDownloadState = l and 0x6008L
                if (dirtyDownloadState != 0L) {
                    val downloadState: LiveData<ScreenState>? = viewModel?.downloadState
                    updateLiveDataRegistration(3, downloadState)
                    downloadStateValue = downloadState?.value
                    // The download state counts as content only when it is exactly ContentState. A
                    // LoadingState value that is not ContentState gives isContent false and
                    // downloadLoading true, which hides the bottom layout while multiStateView is
                    // given ContentState further down.
                    val isContent = downloadStateValue == ContentState
                    downloadLoading = downloadStateValue is LoadingState
                    if (dirtyDownloadState != 0L) {
                        l = l or if (isContent) 16777216L else 8388608L
                    }
                    if ((l and 0x6008L) != 0L) {
                        l = l or if (downloadLoading) 268435456L else 134217728L
                    }
                    bottomLayoutVisibility = if (isContent) View.VISIBLE else View.GONE
                }
                if ((l and 0x6020L) != 0L) {
                    val recommendedState: LiveData<ScreenState>? = viewModel?.recommendedState
                    updateLiveDataRegistration(5, recommendedState)
                    recommendedStateValue = recommendedState?.value
                    recommendedLoading = recommendedStateValue is LoadingState
                }
                val dirtyControls = l and 0x6080L
                if (dirtyControls != 0L) {
                    val likedOnly: LiveData<Boolean>? = viewModel?.likedOnly
                    updateLiveDataRegistration(7, likedOnly)
                    val showControls = ViewDataBinding.safeUnbox(likedOnly?.value)
                    if (dirtyControls != 0L) {
                        l = l or if (showControls) 67108864L else 33554432L
                    }
                    controlsVisibility = if (!showControls) View.GONE else View.VISIBLE
                }
                if ((l and 0x6100L) != 0L) {
                    val thumbnailState: LiveData<ListState>? = viewModel?.thumbnailState
                    updateLiveDataRegistration(8, thumbnailState)
                    thumbnailStateValue = thumbnailState?.value
                }
                if ((l and 0x6c01L) != 0L) {
                    val videoLiveData: LiveData<Video>? = viewModel?.videoLiveData
                    updateLiveDataRegistration(10, videoLiveData)
                    video = videoLiveData?.value
                    if ((l and 0x6401L) != 0L) {
                        // The liked and likes LiveData belong to the video object, so they are
                        // re-registered whenever the video LiveData fires (0x400) as well as on
                        // their own bits, 0x1 and 0x800.
                        val likedLiveData: LiveData<Boolean>? = video?.isLiked
                        updateLiveDataRegistration(0, likedLiveData)
                        liked = ViewDataBinding.safeUnbox(likedLiveData?.value)
                    }
                    val dirtyVideoDetails = l and 0x6400L
                    if (dirtyVideoDetails != 0L) {
                        var paidContentType = false
                        if (video != null) {
                            title = video.title
                            largeThumbnailUrl = video.largeThumbnailUrl
                            insertedAt = video.insertedAt
                            paidContentType = video.isPaidContentType
                        }
                        // A null title, including when no video is loaded, hides the title view.
                        titleMissing = title == null
                        // hasAccess is reset to true on each video pass and narrowed below once
                        // ownership is known. For example, a paid video gives isFree false and
                        // sets bit 0x200000, which enables the ownership read.
                        hasAccess = true
                        isFree = !paidContentType
                        if (dirtyVideoDetails != 0L) {
                            l = l or if (isFree) 0x400000L else 0x200000L
                        }
                    }
                    if ((l and 0x6c00L) != 0L) {
                        val likes: LiveData<Long>? = video?.likes
                        updateLiveDataRegistration(11, likes)
                        likesCount = ViewDataBinding.safeUnbox(likes?.value)
                    }
                }
                if ((l and 0x7000L) != 0L) {
                    val scrollToTop: LiveData<Boolean>? = viewModel?.scrollToTop
                    updateLiveDataRegistration(12, scrollToTop)
                    scrollToTopValue = ViewDataBinding.safeUnbox(scrollToTop?.value)
                }
            }
        }

        var confirmed = false
        if ((l and 0x4200L) != 0L) {
            val confirmedLiveData: LiveData<Boolean>? = CurrentUser.confirmedLiveData
            updateLiveDataRegistration(9, confirmedLiveData)
            confirmed = ViewDataBinding.safeUnbox(confirmedLiveData?.value)
        }
        // Bit 0x200000 is set only inside the video branch when paidContentType was true, which
        // requires a loaded video. Ownership is therefore read only for a paid video whose details
        // were reloaded in this pass.
        val owned = if ((l and 0x200000L) != 0L && video != null) video.isOwned else false
        // A loading download state is shown as content
        val displayedDownloadState: ScreenState? = if ((l and 0x6008L) != 0L) {
            if (downloadLoading) ContentState else downloadStateValue
        } else {
            null
        }
        // Example: a paid video that is not owned gives hasAccess false, so the included binding's
        // container becomes VISIBLE and contentLayout GONE. A free video, or a paid one that is
        // owned, gives the reverse.
        val dirtyAccess = l and 0x6400L
        var contentVisibility = 0
        var containerVisibility = 0
        if (dirtyAccess != 0L) {
            // Free content, or paid content the user owns
            if (!isFree) {
                hasAccess = owned
            }
            if (dirtyAccess != 0L) {
                l = if (hasAccess) {
                    l or 0x40000L or 1048576L
                } else {
                    l or 0x20000L or 524288L
                }
            }
            containerVisibility = if (hasAccess) View.GONE else View.VISIBLE
            contentVisibility = if (hasAccess) View.VISIBLE else View.GONE
        }

        // Listeners, list setup and the feature-flag settings are applied only on a full
        // invalidation, because the callback fields are vals fixed in init.
        if ((l and 0x4000L) != 0L) {
            optionsButton.setOnClickListener(mcallback2)
            BindingAdapters.configureList(commentsList)
            commentsList.setHasFixedSize(false)
            shareButton.setOnClickListener(mcallback4)
            likeButton.setOnClickListener(mcallback5)
            BindingAdapters.setGone(watchButton, featureEnabled)
            thumbnailView.setOnClickListener(mcallback1)
            navigationButton.setOnClickListener(mcallback3)
            BindingAdapters.setOnRefreshListener(pullToRefresh, mcallback6)
            BindingAdapters.configurePullToRefresh(pullToRefresh, featureEnabled, false)
        }
        if ((l and 0x6080L) != 0L) {
            optionsButton.visibility = controlsVisibility
            navigationButton.visibility = controlsVisibility
        }
        // The fragment is handed to the included binding and to the send-comment view whenever the
        // fragment changes or everything is invalidated, so both follow setVariable.
        if ((l and 0x6000L) != 0L) {
            ElementsBindingAdapters.setConfig(commentsList, commentsConfig)
            progressBinding.setFragment(fragment)
            BindingAdapters.setRefreshEnabled(pullToRefresh, refreshEnabled)
            SendCommentBindings.setFragment(sendCommentView, fragment)
        }
        if ((l and 0x6100L) != 0L) {
            ElementsBindingAdapters.setState(commentsList, thumbnailStateValue)
        }
        // A false or missing event value leaves the list where it is.
        if ((l and 0x7000L) != 0L) {
            val view: RecyclerView = commentsList
            if (scrollToTopValue) {
                view.j0(0)
            }
        }
        // The confirmed flag comes from CurrentUser, so it is bound even while no fragment is set.
        if ((l and 0x4200L) != 0L) {
            LikeButton.setUserConfirmed(likeButton, confirmed)
        }
        if ((l and 0x6401L) != 0L) {
            LikeButton.setLiked(likeButton, liked)
        }
        if ((l and 0x6c00L) != 0L) {
            LikeButton.setLikes(likeButton, likesCount)
        }
        if ((l and 0x6004L) != 0L) {
            BindingAdapters.setBadgeCount(watchButton, badgeCountValue)
        }
        // All the video-detail views update together from one video snapshot: the countdown end
        // date from insertedAt, the thumbnail URL on the included binding, the access-based
        // visibilities and the title.
        if ((l and 0x6400L) != 0L) {
            CountdownBindingAdapters.setEndDate(countdownView, insertedAt, null)
            progressBinding.setThumbnailUrl(largeThumbnailUrl)
            progressBinding.container.visibility = containerVisibility
            contentLayout.visibility = contentVisibility
            TextBindings.setText(titleView, title)
            BindingAdapters.setGone(titleView, titleMissing)
        }
        // The pull-to-refresh spinner follows the recommended state and is shown while that state
        // is a LoadingState.
        if ((l and 0x6020L) != 0L) {
            ScreenStateBindings.setState(stateView, recommendedStateValue)
            BindingAdapters.setRefreshing(pullToRefresh, recommendedLoading)
        }
        if ((l and 0x6002L) != 0L) {
            progressBinding.setPrice(price)
        }
        if ((l and 0x6010L) != 0L) {
            thumbnailView.visibility = thumbnailVisibility
        }
        // The bottom layout is visible only for ContentState, and multiStateView shows
        // ContentState in place of a loading state.
        if ((l and 0x6008L) != 0L) {
            bottomLayout.visibility = bottomLayoutVisibility
            ScreenStateBindings.setState(multiStateView, displayedDownloadState)
        }
        if ((l and 0x6040L) != 0L) {
            // Every argument here was read in the 0x6040 group or is the bound fragment, which
            // fills two argument positions; a null fragment passes nulls through.
            BindingAdapters.bindVideoPlayer(player, buttonTextValue, null, fragment, fragment, playbackListener, videoPlacementUrl)
        }
        progressBinding.o()
    }

    /**
     * Pending work in the included binding counts too, so a caller waiting for bindings to settle
     * also waits for it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces all pending bits with 0x4000 rather than ORing it in. That bit is in every mask, so
     * the next pass recomputes every group and reattaches the listeners; the included binding is
     * invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4000L
        }
        progressBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a LiveData change to its dirty bit by the local id used in
     * updateLiveDataRegistration. Ids outside 0 to 12 return false, so no rebind is scheduled. Id
     * 0, the video's liked LiveData, sets bit 0x1 directly, and that bit reaches the like button
     * through the 0x6401 mask.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as androidx.lifecycle.c0_2<*>?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                `object` as androidx.lifecycle.c0_2<*>?
                return onChangeSkuDetails(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                return onChangeBadgeCount(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                return onChangeDownloadState(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                return onChangeSubscriptionState(fieldId)
            }
            5 -> {
                `object` as LiveData<*>?
                return onChangeRecommendedState(fieldId)
            }
            6 -> {
                `object` as androidx.lifecycle.b0_2<*>?
                return onChangeButtonText(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                return onChangeLikedOnly(fieldId)
            }
            8 -> {
                `object` as LiveData<*>?
                return onChangeThumbnailState(fieldId)
            }
            9 -> {
                `object` as LiveData<*>?
                return onChangeCurrentUser(fieldId)
            }
            10 -> {
                `object` as LiveData<*>?
                return onChangeVideo(fieldId)
            }
            11 -> {
                `object` as androidx.lifecycle.c0_2<*>?
                return onChangeLikesCount(fieldId)
            }
            12 -> {
                `object` as EventLiveData<*>?
                return onChangeScrollToTop(fieldId)
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(20)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val layouts = arrayOf("layout_micropayments_player")
            sIncludes.a(2, intArrayOf(18), intArrayOf(R.layout.layout_micropayments_player), layouts)
            sViewsWithIds = SparseIntArray()
            // Maps the media route button's id to slot 19, the slot the primary constructor casts
            // to MediaRouteButton; changing either side alone breaks that cast.
            sViewsWithIds.put(R.id.media_route_button, 19)
        }
    }
}
