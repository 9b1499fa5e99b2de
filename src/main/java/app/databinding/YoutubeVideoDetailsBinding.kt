/*
 * Binds a YouTube video-details screen to its fragment and view model: header, like and share
 * buttons, comment count, publish countdown, comment list, pull-to-refresh and two load-state
 * views. Each LiveData it reads is registered under a local field id from 0 to 8. x routes a
 * change on that id to a handler that sets its dirty bit. executeBindings then updates only the
 * parts whose own bit, the fragment bit 0x200 or the full-rebind bit 0x400 is set. Click and
 * refresh callbacks reach the fragment at event time, and until setVariable supplies it every
 * value falls back to null, 0 or false.
 */
package app.databinding

import adapter.ElementsAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import bindings.ElementsListBindings
import callback.ClickListener
import app.listeners.SwipeRefreshListener
import com.kennyc.view.MultiStateView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import common.CommentViewBindings
import countdown.CountdownBindings
import events.VideoEvents
import java.util.Date
import paging.ItemsPage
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
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.FeatureFlags
import state.ContentStates
import state.LoadState
import state.LoadingState
import state.StateBindings
import app.feed2.VideoCommentsViewModel as YoutubeVideoDetailsViewModel

class YoutubeVideoDetailsBinding : YoutubeVideoBinding, SwipeRefreshListener.Listener, ClickListener.Listener {
    /**
     * Dirty bits guarded by synchronized(this): 0x1 isLiked, 0x2 comment count, 0x4 video state,
     * 0x8 comments list, 0x10 logged-in, 0x20 video, 0x40 likes, 0x80 comments state, 0x100
     * scroll-to-top, 0x200 fragment, 0x400 full rebind.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val headerLayout: LinearLayout

    @JvmField
    val shareButton: RoundCornersButton

    @JvmField
    val likeButton: LikeButton

    @JvmField
    val watchButtonView: RoundCornersButton

    @JvmField
    val countdownView: CountdownTextView

    @JvmField
    val stateViewView: MultiStateView

    /**
     * Built once in the constructor: 3 is the pull-to-refresh listener, 1 the share click and 2
     * the like click, matching the branches in onClick.
     */
    @JvmField
    val mCallback10: SwipeRefreshListener

    @JvmField
    val mCallback8: ClickListener

    @JvmField
    val mCallback9: ClickListener

    constructor(root: View, rootBinding: DataBindingComponent?)
            : this(rootBinding, root, ViewDataBinding.mapBindings(rootBinding, root, 13, null, sViewIds))

    /**
     * Indices 1, 7, 9, 10, 11 and 12 go to the base class, and 2 to 6 and 8 go to this class's
     * fields; indices 11 and 12 exist because of sViewIds. Callbacks are created before
     * invalidateAll so the first pass can attach them.
     */
    private constructor(rootBinding: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        rootBinding, root, bindings[9] as ElementsListView, bindings[12] as FrameLayout,
        bindings[7] as PullToRefresh, bindings[10] as SendCommentView, bindings[1] as MultiStateView,
        bindings[11] as YouTubePlayerView
    ) {
        elementsList.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        headerLayout = bindings[2] as LinearLayout
        headerLayout.setTag(null)
        shareButton = bindings[3] as RoundCornersButton
        shareButton.setTag(null)
        likeButton = bindings[4] as LikeButton
        likeButton.setTag(null)
        watchButtonView = bindings[5] as RoundCornersButton
        watchButtonView.setTag(null)
        countdownView = bindings[6] as CountdownTextView
        countdownView.setTag(null)
        stateViewView = bindings[8] as MultiStateView
        stateViewView.setTag(null)
        pullToRefresh.setTag(null)
        sendCommentView.setTag(null)
        stateView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback10 = SwipeRefreshListener(this, 3)
        mCallback8 = ClickListener(this, 1)
        mCallback9 = ClickListener(this, 2)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only id 62, the fragment, is accepted. Setting 0x200 makes each view-model block
        // re-read, since each of their masks includes 0x600, so a new fragment re-points the
        // observers at its view model.
        if (62 == variableId) {
            fragment = variable as YoutubeVideoDetailsFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            notifyPropertyChanged(62)
            requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each onChange handler follows the same rule: only fieldId 0 marks its source dirty and
     * returns true, and other field ids return false. This one sets 0x10 for the logged-in
     * LiveData.
     */
    fun onChangeLoggedIn(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCommentsState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCommentCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelComments(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelScrollToTop(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelVideoState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelVideo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeVideoLikes(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Callback 1 shares the current video through its onVideoShare, and callback 2 handles a like.
     * A null fragment or a null video value turns either action into a no-op.
     */
    override fun onClick(callbackId: Int, sourceView: View) {
        var bottomOffset = 0
        if (callbackId != 1) {
            if (callbackId == 2) {
                val fragment = this.fragment
                if (fragment != null) {
                    // For a logged-in user the like is forwarded to the view model, and a series
                    // video is first tracked as a like event. A guest sees a message instead.
                    if (CurrentUser.isLoggedIn()) {
                        val value = fragment.viewModel.video.value as Video?
                        if (value != null && value.hasSeries) {
                            val event = VideoEvents.likeSeriesVideo
                            event.track(androidx.activity.u_2.f)
                        }
                        fragment.viewModel.onLikeClicked()
                    } else {
                        // The message is offset by the comment box height only while that box is
                        // visible; otherwise bottomOffset stays 0. Example: a visible box measured
                        // at 120 px gives an offset of 120.
                        if ((fragment.binding as YoutubeVideoBinding).sendCommentView.visibility == View.VISIBLE) {
                            bottomOffset = (fragment.binding as YoutubeVideoBinding).sendCommentView.measuredHeight
                        }
                        val activity = fragment.mainActivity
                        if (activity != null) {
                            MainActivity.showMessage(
                                activity,
                                fragment.getString(R.string.guest_user_like_message),
                                bottomOffset, 2
                            )
                        }
                    }
                }
            }
        } else {
            val fragment = this.fragment
            if (fragment != null) {
                val video: LiveData<*>? = fragment.viewModel.videoLiveData
                if (video != null) {
                    val value = video.value as Video?
                    value?.onVideoShare(fragment.activity)
                }
            }
        }
    }

    /**
     * Reloads comments by refreshing the view model's comments data source factory. The refreshing
     * flag later passed to pullToRefresh follows the comments state bound in executeBindings.
     */
    override fun onRefresh() {
        val fragment = this.fragment
        if (fragment != null) {
            fragment.viewModel.commentsDataSourceFactory.refresh()
        }
    }

    override fun executeBindings() {
        // Snapshot and clear the bits under the lock. Everything below uses only the local copy,
        // so notifications that arrive mid-pass set fresh bits for the next pass.
        var MagicNumberManager = 0L
        var likesCount = 0L
        synchronized(this) {
            MagicNumberManager = mDirtyFlags
            likesCount = 0L
            mDirtyFlags = 0L
        }
        val fragment = this.fragment
        var adapter: ElementsAdapter? = null
        var videoStateIsLoading = false
        var headerVisibility = 0
        var comments: ItemsPage? = null
        var liked = false
        var scrollToTop = false
        var commentsState: LoadState? = null
        var videoState: LoadState? = null
        var commentsLoading = false
        var insertedAt: Date? = null
        var commentCount = 0
        // 0x7ef is every bit except logged-in 0x10, so any view-model source, the fragment or a
        // full rebind makes this block fetch the view model. Each source is then read only when
        // its own bit or 0x600 is set.
        if ((0x7efL and MagicNumberManager) != 0L) {
            // The adapter is taken from the fragment only when the fragment changed or on a full
            // rebind, and it is applied under the same 0x600 mask below.
            adapter = if ((MagicNumberManager and 0x600L) != 0L && fragment != null) fragment.elementsAdapter else null
            val viewModel: YoutubeVideoDetailsViewModel? = fragment?.viewModel
            if ((MagicNumberManager and 0x602L) != 0L) {
                val commentCountData: LiveData<*>? = viewModel?.commentCount
                // Registering under id 1 makes later changes to this LiveData arrive in x as local
                // field 1. safeUnbox turns a null count into 0.
                updateLiveDataRegistration(1, commentCountData)
                commentCount = ViewDataBinding.safeUnbox(commentCountData?.value as Int?)
            }
            val videoStateFlags = MagicNumberManager and 0x604L
            if (videoStateFlags != 0L) {
                val videoStateData: LiveData<*>? = viewModel?.videoState
                updateLiveDataRegistration(2, videoStateData)
                // A null view model or value leaves videoState null, which makes both isContent
                // and videoStateIsLoading false.
                videoState = videoStateData?.value as LoadState?
                val isContent = videoState === ContentStates.SUCCESS
                videoStateIsLoading = videoState is LoadingState
                if (videoStateFlags != 0L) {
                    MagicNumberManager = MagicNumberManager or (if (isContent) 4096L else 2048L)
                }
                if ((MagicNumberManager and 0x604L) != 0L) {
                    MagicNumberManager = MagicNumberManager or (if (videoStateIsLoading) 16384L else 8192L)
                }
                // Example: SUCCESS shows the header, and any other state, including null, hides
                // it.
                headerVisibility = if (!isContent) View.GONE else View.VISIBLE
            }
            if ((MagicNumberManager and 0x608L) != 0L) {
                val commentsData: LiveData<*>? = viewModel?.commentsPagedList
                updateLiveDataRegistration(3, commentsData)
                comments = commentsData?.value as ItemsPage?
            }
            // 0x661 combines the video bit with isLiked 0x1 and likes 0x40, since both of those
            // LiveData belong to the current video. A new video value therefore re-registers both
            // on its own fields.
            if ((MagicNumberManager and 0x661L) != 0L) {
                val videoData: LiveData<*>? = viewModel?.videoLiveData
                updateLiveDataRegistration(5, videoData)
                val video = videoData?.value as Video?
                if ((MagicNumberManager and 0x621L) != 0L) {
                    // isLiked uses local field 0, which x handles inline by setting bit 0x1.
                    val likedData: LiveData<*>? = video?.isLiked
                    updateLiveDataRegistration(0, likedData)
                    liked = ViewDataBinding.safeUnbox(likedData?.value as Boolean?)
                }
                if ((MagicNumberManager and 0x660L) != 0L) {
                    val likesData: LiveData<*>? = video?.likes
                    updateLiveDataRegistration(6, likesData)
                    // When only isLiked changed, likesCount is zeroed here but never bound,
                    // because setLikes runs only under 0x660.
                    likesCount = ViewDataBinding.safeUnbox(likesData?.value as Long?)
                } else {
                    likesCount = 0L
                }
                // insertedAt feeds the countdown and is read only when the video itself changed or
                // on 0x600.
                if ((MagicNumberManager and 0x620L) != 0L && video != null) {
                    insertedAt = video.insertedAt
                }
            }
            if ((MagicNumberManager and 0x680L) != 0L) {
                val commentsStateData: LiveData<*>? = viewModel?.commentsState
                updateLiveDataRegistration(7, commentsStateData)
                commentsState = commentsStateData?.value as LoadState?
                commentsLoading = commentsState is LoadingState
            }
            if ((MagicNumberManager and 0x700L) != 0L) {
                val scrollToTopData: LiveData<*>? = viewModel?.scrollToTop
                updateLiveDataRegistration(8, scrollToTopData)
                // A null or false scrollToTop value unboxes to false.
                scrollToTop = ViewDataBinding.safeUnbox(scrollToTopData?.value as Boolean?)
            }
        }
        // Logged-in state comes from CurrentUser, not the view model, so it is read on its own bit
        // 0x10 or a full rebind, but not on a fragment change.
        val loggedInDirty = MagicNumberManager and 0x410L
        var loggedIn = false
        if (loggedInDirty != 0L) {
            val loggedInData: LiveData<*>? = CurrentUser.loggedIn
            updateLiveDataRegistration(4, loggedInData)
            loggedIn = ViewDataBinding.safeUnbox(loggedInData?.value as Boolean?)
        }
        // 0x400 is only set by invalidateAll, so these bindings run once per full rebind
        val initialDirty = MagicNumberManager and 0x400L
        var commentingEnabled = false
        if (initialDirty != 0L) {
            commentingEnabled = FeatureFlags.isCommentingEnabled()
        }
        val videoStateDirty = MagicNumberManager and 0x604L
        // While the video is loading, stateView is given SUCCESS instead of the loading state;
        // otherwise it gets the real state. Example: a LoadingState gives stateView SUCCESS while
        // the header stays hidden, because isContent is false.
        val shownVideoState: LoadState? =
            if (videoStateDirty != 0L) (if (videoStateIsLoading) ContentStates.SUCCESS else videoState) else null
        // With a null fragment, both the adapter and the send-comment fragment are passed as null
        // here.
        if ((MagicNumberManager and 0x600L) != 0L) {
            ElementsListBindings.setAdapter(elementsList, adapter)
            CommentViewBindings.setFragment(sendCommentView, fragment)
        }
        if ((MagicNumberManager and 0x608L) != 0L) {
            ElementsListBindings.setItems(elementsList, comments)
        }
        // One-time setup on a full rebind: list setup, the click and refresh listeners, and
        // commentingEnabled passed to the watch button's gone state and to pullToRefresh's hidden
        // state.
        if (initialDirty != 0L) {
            BindingAdapters.setupList(elementsList)
            elementsList.setHasFixedSize(false)
            shareButton.setOnClickListener(mCallback8)
            likeButton.setOnClickListener(mCallback9)
            BindingAdapters.setGone(watchButtonView, commentingEnabled)
            BindingAdapters.setOnRefresh(pullToRefresh, mCallback10)
            BindingAdapters.setHidden(pullToRefresh, commentingEnabled, false)
        }
        // 0x700 is the scroll-to-top bit plus 0x600. The list is acted on only when the value is
        // true, so a false value never moves it.
        if ((0x700L and MagicNumberManager) != 0L) {
            val view: RecyclerView = elementsList
            if (scrollToTop) {
                view.j0(0)
            }
        }
        // Header visibility and stateView are written together, since both derive from the same
        // video state read.
        if (videoStateDirty != 0L) {
            headerLayout.setVisibility(headerVisibility)
            StateBindings.setState(stateView, shownVideoState)
        }
        if (loggedInDirty != 0L) {
            LikeButton.setLoggedIn(likeButton, loggedIn)
        }
        // Liked state, like count and comment count are each written only under their own masks.
        // Example: a likes-only change (0x40) calls setLikes but not setLiked.
        if ((0x621L and MagicNumberManager) != 0L) {
            LikeButton.setLiked(likeButton, liked)
        }
        if ((0x660L and MagicNumberManager) != 0L) {
            LikeButton.setLikes(likeButton, likesCount)
        }
        if ((MagicNumberManager and 0x602L) != 0L) {
            BindingAdapters.setCount(watchButtonView, commentCount)
        }
        if ((0x620L and MagicNumberManager) != 0L) {
            CountdownBindings.setDate(countdownView, insertedAt, null)
        }
        // The comments state view and the refreshing flag update together. A LoadingState passes
        // true to setRefreshing, and any other or null state passes false.
        if ((MagicNumberManager and 0x680L) != 0L) {
            StateBindings.setState(stateViewView, commentsState)
            BindingAdapters.setRefreshing(pullToRefresh, commentsLoading)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Setting only 0x400 still refreshes every part, because each mask in executeBindings either
     * includes 0x400 or tests it directly.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L
        }
        requestRebind()
    }

    /**
     * Maps the local field id given to updateLiveDataRegistration to its dirty bit: 0 is isLiked
     * (0x1, handled inline), 1 comment count, 2 video state, 3 comments, 4 logged-in, 5 video, 6
     * likes, 7 comments state, 8 scroll-to-top. Any other id returns false.
     */
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> return onChangeViewModelCommentCount(fieldId)
            2 -> return onChangeViewModelVideoState(fieldId)
            3 -> return onChangeViewModelComments(fieldId)
            4 -> return onChangeLoggedIn(fieldId)
            5 -> return onChangeViewModelVideo(fieldId)
            6 -> return onChangeVideoLikes(fieldId)
            7 -> return onChangeViewModelCommentsState(fieldId)
            8 -> return onChangeViewModelScrollToTop(fieldId)
            else -> return false
        }
    }

    companion object {
        @JvmField
        val sViewIds = SparseIntArray()

        /**
         * These ids put the YouTube player and the fullscreen holder at indices 11 and 12 of the
         * 13-entry bindings array, which the constructor passes to the base class.
         */
        init {
            sViewIds.put(R.id.youtubePlayer, 11)
            sViewIds.put(R.id.fullscreenHolder, 12)
        }
    }
}
