/*
 * Drives a detail screen's views from LiveData held by a RemoteResourceFragment, its view model
 * and the loaded feed. The views are the state view, swipe refresh, toolbar, web view, like and
 * premium buttons, elements list and send-comment view. Each LiveData is registered under a local
 * slot id through updateLiveDataRegistration. When it changes, onFieldChange routes the slot to a
 * handler that ORs one bit into dirtyFlags. setVariable and invalidateAll set their own bits.
 * executeBindings takes and clears the flags under the lock, then re-reads and pushes only the
 * values whose masks meet the taken bits. Numbered listener objects call back into _handleClick
 * and _handleRefresh, which look up the fragment at click time.
 */
package app.databinding

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindings.OffsetBindings
import com.kennyc.view.MultiStateView
import elements.ElementsBindings
import extensions.CommentsBinder
import app.listeners.ClickListener
import app.listeners.SwipeRefreshListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.ui.custom.LikeButton
import se.velrivik.pitch.ui.custom.RoundCornersButton
import se.velrivik.pitch.ui.custom.comment.SendCommentView
import se.velrivik.pitch.ui.fragment.RemoteResourceFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.ConfigProvider
import se.velrivik.pitch.utils.FeatureSettings
import app.share.ShareHelper
import state.ContentStates
import state.StateBindings

/**
 * The bindings array is indexed by layout slot: 0 state view, 1 toolbar, 2 swipe refresh, 3 web
 * view, 4 and 6 round-corner buttons, 5 like button, 7 elements list, 8 send-comment view; slots
 * 1, 3 and 8 go to the superclass.
 */
class FeedDetailBinding private constructor(component: DataBindingComponent?,
        root: View, bindings: Array<Any?>) : FeedDetailBase(component, root, bindings[8] as SendCommentView, bindings[1] as Toolbar, bindings[3] as WebView),
        ClickListener.Listener, SwipeRefreshListener.Listener {

    /**
     * mapBindings collects the tagged views of root into a 9-slot array that the private
     * constructor casts by index; both null arguments mean no included layouts and no views mapped
     * by id alone.
     */
    constructor(root: View, component: DataBindingComponent?) :
            this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, null))

    // One bit per observed field; 0x1000 marks a full rebind
    var dirtyFlags = -1L

    val stateView: MultiStateView

    val swipeRefresh: SwipeRefreshLayout

    val moreButton: RoundCornersButton

    val likeButton: LikeButton

    val premiumButton: RoundCornersButton

    val elementsList: ElementsListView

    val onMoreClick: ClickListener

    val onRefresh: SwipeRefreshListener

    val onCommentClick: ClickListener

    val onShareClick: ClickListener

    init 
    {
        // Each view's layout tag is cleared once it has been captured, and root is tagged with
        // this binding so the binding can be found from the root view.
        this.stateView = bindings[0] as MultiStateView
        this.stateView.setTag(null)
        this.swipeRefresh = bindings[2] as SwipeRefreshLayout
        this.swipeRefresh.setTag(null)
        this.moreButton = bindings[4] as RoundCornersButton
        this.moreButton.setTag(null)
        this.likeButton = bindings[5] as LikeButton
        this.likeButton.setTag(null)
        this.premiumButton = bindings[6] as RoundCornersButton
        this.premiumButton.setTag(null)
        this.elementsList = bindings[7] as ElementsListView
        this.elementsList.setTag(null)
        this.sendCommentView.setTag(null)
        this.toolbar.setTag(null)
        this.webView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // These numbers are the sourceId values that _handleClick switches on: 1 goes back, 3
        // shares the feed, 4 forwards to the like handler; 2 is the refresh listener, which calls
        // _handleRefresh.
        this.onMoreClick = ClickListener(this, 1)
        this.onRefresh = SwipeRefreshListener(this, 2)
        this.onCommentClick = ClickListener(this, 3)
        this.onShareClick = ClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Only variable id 62 is accepted; any other id returns false so the caller can try elsewhere.
     * Bit 2048 (0x800) is in every executeBindings mask that reads from the fragment, but not in
     * 0x1008 or the bare 0x1000. Setting a new fragment therefore re-reads offsets, state,
     * elements and feed values, but skips the logged-in check and the one-time listener wiring.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        if (variableId != 62) 
            return false as Boolean
        this.fragment = variable as RemoteResourceFragment?
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 2048L
        }
        notifyPropertyChanged(62)
        requestRebind()
        return true as Boolean
    }

    /**
     * Each onChange handler ignores any fieldId other than 0, returning false. Here bit 8 reaches
     * only the 0x1008 branches, which re-read CurrentUser.loggedIn and reapply
     * LikeButton.applyCanBeLiked.
     */
    fun onChangeCommentsCount(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        return true as Boolean
    }

    /**
     * Bit 64 (0x40) falls only in mask 0x1840, so only the state view offset is re-read and
     * applied.
     */
    fun onChangeLikes(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 64L
        }
        return true as Boolean
    }

    /**
     * Bit 32 (0x20) re-reads the view model's paged list, recomputes the content state and resets
     * the list items.
     */
    fun onChangeTitle(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 32L
        }
        return true as Boolean
    }

    /**
     * Bit 512 (0x200) falls in the feed, title, liked, comments-count and web-load masks, so it
     * refreshes most feed-driven views at once.
     */
    fun onChangeLiked(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 512L
        }
        return true as Boolean
    }

    /**
     * Bit 1024 (0x400) re-reads the feed and the comments count applied to the premium button.
     */
    fun onChangeCommentsTotal(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 1024L
        }
        return true as Boolean
    }

    /**
     * Bit 128 (0x80) re-reads the feed and reapplies the liked state.
     */
    fun onChangeFeed(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 128L
        }
        return true as Boolean
    }

    /**
     * Bit 256 (0x100) re-reads the feed and reapplies the likes count.
     */
    fun onChangeRedirectedUrl(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 256L
        }
        return true as Boolean
    }

    /**
     * Bit 4 re-reads the entity state, the refreshing flag, the paged list and the content state.
     */
    fun onChangeLoading(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        return true as Boolean
    }

    /**
     * Bit 2 falls only in mask 0x1802, so just the toolbar offset is re-read and applied.
     */
    fun onChangeFragmentState(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        return true as Boolean
    }

    /**
     * Bit 16 (0x10) re-reads headers, feed, redirected URL and web config, and reloads the web
     * view.
     */
    fun onChangeShare(fieldId: Int): Boolean
    {
        if (fieldId != 0) 
            return false as Boolean
        synchronized(this) { 
            this.dirtyFlags = this.dirtyFlags or 16L
        }
        return true as Boolean
    }

    /**
     * The fragment, view model, feedLive and value are each null-checked, so a click before the
     * fragment is set does nothing. Source 3 shares only a non-null feed. Source 4 passes the
     * clicked view and the current feed value, even when that value is null. Any other id is
     * ignored.
     */
    override fun _handleClick(sourceId: Int, callbackArg: View)
    {
        when (sourceId) {
            1 -> {
                val fragment = fragment
                if (fragment != null) {
                    val activity = fragment.activity
                    activity?.onBackPressed()
                }
            }
            3 -> {
                val fragment = fragment
                if (fragment != null) {
                    val viewModel = fragment.viewModel
                    if (viewModel != null) {
                        val feedLive = viewModel.feedLive
                        if (feedLive != null) {
                            val feed = feedLive.value
                            val context = root.context
                            if (feed != null) ShareHelper.shareFeed(context, feed)
                        }
                    }
                }
            }
            4 -> {
                val fragment = fragment
                if (fragment != null) {
                    val likeHandler = fragment.likeHandler
                    if (likeHandler != null) {
                        val viewModel = fragment.viewModel
                        if (viewModel != null) {
                            val feedLive = viewModel.feedLive
                            if (feedLive != null) {
                                likeHandler.onLikeClick(callbackArg, feedLive.value)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pagination is reset before loadFeed, so the load runs against the reset pagination; nothing
     * happens until the fragment and its view model exist.
     */
    override fun _handleRefresh()
    {
        val fragment = fragment
        if (fragment != null) {
            val viewModel = fragment.viewModel
            if (viewModel != null) {
                viewModel.pagination.reset()
                viewModel.loadFeed()
            }
        }
    }

    protected override fun executeBindings()
    {
        var localDirtyFlags = 0L
        // The flags are copied and zeroed in one locked step, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being cleared by this one.
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val fragment = this.fragment
        // Mask 0x1802 is full rebind, new fragment, or bit 2 from slot 1; safeUnbox turns a
        // missing offset into 0.
        val toolbarOffset = if (localDirtyFlags and 0x1802L != 0L) {
            val toolbarOffsetLive = fragment?.toolbarOffset
            updateLiveDataRegistration(1, toolbarOffsetLive)
            ViewDataBinding.safeUnbox(toolbarOffsetLive?.value)
        } else 0
        val headers = if (localDirtyFlags and 0x1a10L != 0L) {
            val headersLive = fragment?.webViewModel?.headers
            updateLiveDataRegistration(4, headersLive)
            headersLive?.value
        } else null
        val stateViewOffset = if (localDirtyFlags and 0x1840L != 0L) {
            val stateViewOffsetLive = fragment?.stateViewOffset
            updateLiveDataRegistration(6, stateViewOffsetLive)
            ViewDataBinding.safeUnbox(stateViewOffsetLive?.value)
        } else 0
        val elementActions = if (localDirtyFlags and 0x1800L != 0L) fragment?.elementActions else null
        // Mask 0x1fb5 is the union of every mask that reads through the view model or its feed, so
        // each later branch that needs viewModel finds it loaded.
        val viewModel = if (localDirtyFlags and 0x1fb5L != 0L) fragment?.viewModel else null
        var loadingStateLive = if (localDirtyFlags and 0x1804L != 0L) viewModel?.entityState else null
        var loadingState = if (localDirtyFlags and 0x1804L != 0L) {
            updateLiveDataRegistration(2, loadingStateLive)
            loadingStateLive?.value
        } else null
        val refreshing = loadingState?.isRefreshing() ?: false
        val elements = if (localDirtyFlags and 0x1824L != 0L) {
            val pagedListLive = viewModel?.pagedList
            updateLiveDataRegistration(5, pagedListLive)
            pagedListLive?.value
        } else null
        // Bits 0x4000 and 0x2000 lie above the observed range and act as local markers. Take flags
        // 0x20 alone: mask 0x1804 misses, so loadingState stays null. If the list value is null,
        // 0x4000 is added, the block below registers and reads entityState, and contentState
        // becomes that state. If a list is present, 0x2000 is added and contentState is
        // ContentStates.LOADED.
        val noElements = localDirtyFlags and 0x1824L != 0L && elements == null
        if (localDirtyFlags and 0x1824L != 0L) {
            localDirtyFlags = if (noElements) localDirtyFlags or 0x4000L else localDirtyFlags or 0x2000L
        }
        val feed = if (localDirtyFlags and 0x1f91L != 0L) {
            val feedLive = viewModel?.feedLive
            updateLiveDataRegistration(9, feedLive)
            feedLive?.value
        } else null
        // The title, liked, likes and comments-count reads hang off the feed; when feed is null,
        // each slot is registered with null and falls back to null, false or 0.
        val title = if (localDirtyFlags and 0x1a01L != 0L) {
            val titleLive = feed?.title
            updateLiveDataRegistration(0, titleLive)
            titleLive?.value
        } else null
        val liked = if (localDirtyFlags and 0x1a80L != 0L) {
            val likedLive = feed?.liked
            updateLiveDataRegistration(7, likedLive)
            ViewDataBinding.safeUnbox(likedLive?.value)
        } else false
        val likes = if (localDirtyFlags and 0x1b00L != 0L) {
            val likesLive = feed?.likes
            updateLiveDataRegistration(8, likesLive)
            ViewDataBinding.safeUnbox(likesLive?.value)
        } else 0L
        // redirectedUrl is a plain property with no registration, so it is only re-read when
        // another bit in 0x1a10 fires.
        val redirectedUrl = if (localDirtyFlags and 0x1a10L != 0L) feed?.redirectedUrl else null
        val commentsCount = if (localDirtyFlags and 0x1e00L != 0L) {
            val commentsCountLive = feed?.commentsCount
            updateLiveDataRegistration(10, commentsCountLive)
            ViewDataBinding.safeUnbox(commentsCountLive?.value)
        } else 0L
        val isLoggedIn = if (localDirtyFlags and 0x1008L != 0L) {
            val loggedInLive = CurrentUser.loggedIn
            updateLiveDataRegistration(3, loggedInLive)
            ViewDataBinding.safeUnbox(loggedInLive?.value)
        } else false
        // FeatureSettings is consulted only on a full rebind, so a later change to it is not seen
        // until invalidateAll runs again.
        val commentsEnabled = if (localDirtyFlags and 0x1000L != 0L) FeatureSettings.commentsEnabled() else false
        val webConfigEnabled = if (localDirtyFlags and 0x1a10L != 0L) ConfigProvider.getWebConfig()?.enabled ?: false else false
        // The loading state is only needed while there are no elements to show
        if (localDirtyFlags and 0x4000L != 0L) {
            if (viewModel != null) {
                loadingStateLive = viewModel.entityState
            }
            updateLiveDataRegistration(2, loadingStateLive)
            if (loadingStateLive != null) {
                loadingState = loadingStateLive.value
            }
        }
        val contentState = if (localDirtyFlags and 0x1824L != 0L) {
            if (noElements) loadingState else ContentStates.LOADED
        } else null
        if (localDirtyFlags and 0x1840L != 0L) {
            OffsetBindings.setStateViewOffset(stateView, stateViewOffset)
        }
        if (localDirtyFlags and 0x1824L != 0L) {
            StateBindings.bindState(stateView, contentState)
        }
        if (localDirtyFlags and 0x1804L != 0L) {
            swipeRefresh.isRefreshing = refreshing
        }
        // This wiring runs only under bit 0x1000, which setVariable does not set. The listeners
        // still reach a newly set fragment because they read it when clicked.
        if (localDirtyFlags and 0x1000L != 0L) {
            BindingAdapters.setOnRefresh(swipeRefresh, onRefresh)
            this@FeedDetailBinding.moreButton.setOnClickListener(onCommentClick)
            this@FeedDetailBinding.likeButton.setOnClickListener(onShareClick)
            BindingAdapters.setEnabled(premiumButton, commentsEnabled)
            BindingAdapters.setOnClick(toolbar, onMoreClick)
            BindingAdapters.setFocusable(webView)
            webView.settings.domStorageEnabled = true
        }
        if (localDirtyFlags and 0x1008L != 0L) {
            LikeButton.applyCanBeLiked(likeButton, isLoggedIn)
        }
        if (localDirtyFlags and 0x1a80L != 0L) {
            LikeButton.applyCheckedNoDelay(likeButton, liked)
        }
        if (localDirtyFlags and 0x1b00L != 0L) {
            LikeButton.applyLikesCount(likeButton, likes)
        }
        if (localDirtyFlags and 0x1e00L != 0L) {
            BindingAdapters.setCount(premiumButton, commentsCount)
        }
        if (localDirtyFlags and 0x1820L != 0L) {
            ElementsBindings.setItems(elementsList, elements)
        }
        if (localDirtyFlags and 0x1800L != 0L) {
            ElementsBindings.setActions(elementsList, elementActions)
            CommentsBinder.bind(sendCommentView, fragment)
        }
        if (localDirtyFlags and 0x1802L != 0L) {
            OffsetBindings.setToolbarOffset(toolbar, toolbarOffset)
        }
        if (localDirtyFlags and 0x1a01L != 0L) {
            this@FeedDetailBinding.toolbar.title = title
        }
        if (localDirtyFlags and 0x1a10L != 0L) {
            // Any of the fragment, headers, feed or web-config bits reloads the page with all four
            // values read together in this pass.
            BindingAdapters.loadUrl(webView, redirectedUrl, webConfigEnabled, headers)
        }
    }

    /**
     * True while any bit is set, including the initial state before the first executeBindings.
     */
    override fun hasPendingBindings(): Boolean
    {
        synchronized(this) { 
            if (this.dirtyFlags != 0L)
                return true as Boolean
        }
        return false as Boolean
    }

    override fun invalidateAll()
    {
        // The flags are overwritten with 0x1000 rather than ORed; that bit is in every mask, so
        // the next pass recomputes and rebinds everything.
        synchronized(this) { 
            this.dirtyFlags = 4096L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. For example, the toolbarOffset
     * LiveData registered as 1 dispatches to onChangeFragmentState, setting bit 2, which only the
     * 0x1802 branches test. Unknown slots return false.
     */
    protected override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean
    {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0)
                    return false as Boolean
                synchronized(this) { 
                    this.dirtyFlags = this.dirtyFlags or 1L
                }
                return true as Boolean
            }
            1 -> return this.onChangeFragmentState(fieldId)
            2 -> return this.onChangeLoading(fieldId)
            3 -> return this.onChangeCommentsCount(fieldId)
            4 -> return this.onChangeShare(fieldId)
            5 -> return this.onChangeTitle(fieldId)
            6 -> return this.onChangeLikes(fieldId)
            7 -> return this.onChangeFeed(fieldId)
            8 -> return this.onChangeRedirectedUrl(fieldId)
            9 -> return this.onChangeLiked(fieldId)
            10 -> return this.onChangeCommentsTotal(fieldId)
        }
        return false as Boolean
    }
}
