/*
 * Binds the story screen's views to a StoryCollectionFragment and to LiveData exposed by it and
 * its StoryCommentsViewModel. These cover the player, title and subtitle, web content, app bar
 * padding, comments sheet visibility and the page the ViewFlipper shows. Setting the fragment, a
 * full invalidation, or a change in any registered LiveData sets a bit in mDirtyFlags.
 * executeBindings then takes the bits, re-reads only the sources whose masks match, and ORs extra
 * bits from 0x2000 to 0x400000 into its local copy to choose between cases. Four included bindings
 * receive the fragment, lifecycle owner, invalidation and execution from this binding and count
 * toward its pending state.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.feed2.StoryCommentsViewModel
import app.listeners.ClickListener
import app.ui.handlers.StoryCollectionMapper
import player.PlayerController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.model.entities.story.StoryType
import se.velrivik.pitch.ui.custom.AppCompatWebView
import se.velrivik.pitch.ui.custom.BottomSheetLinearLayout
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.PlayerConfig
import androidx.databinding.adapters.ViewBindingAdapter

class StoryFragmentBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, objs: Array<Any?>) :
    StoryFragmentBinding(bindingComponent, root, objs[3] as ViewFlipper, objs[14] as LinearLayout, objs[12] as StoryOverlayBindingBase, objs[11] as ElementsFragmentBinding, objs[2] as PlayerView, objs[13] as PremiumPromptBaseBinding, objs[10] as FragmentStoriesBinding, objs[9] as AppCompatWebView, objs[7] as AppBarLayout, objs[4] as BottomSheetLinearLayout),
    ClickListener.ClickHandler {

    /**
     * mapBindings fills 15 slots from root, guided by the include and id tables in the companion
     * object, and the private constructor casts each slot by index.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds))

    /**
     * Pending bits are 0x1 for local 0 (playerUiLive), 0x2 for app bar offset (1), 0x4 for story
     * LiveData (2), 0x8 for web content (3), 0x10 for current item (4), 0x100 for comments flag
     * (8) and 0x400 for story collection (10). 0x800 means the fragment was replaced and 0x1000
     * means a full rebind. Bits above 0x1000 only ever appear in executeBindings' local copy.
     */
    var mDirtyFlags: Long = -1L

    val container: FrameLayout

    val titleView: AppCompatTextView

    val subtitleView: AppCompatTextView

    val toolbar: Toolbar

    val navigationCallback: ClickListener

    init {
        this.storyFlipper.setTag(null)
        // The included layouts are registered as contained bindings so that their rebind requests
        // go through this binding.
        setContainedBinding(this.storyOverlayView)
        setContainedBinding(this.storyElementsView)
        (objs[0] as CoordinatorLayout).setTag(null)
        this.container = objs[1] as FrameLayout
        this.container.setTag(null)
        this.titleView = objs[5] as AppCompatTextView
        this.titleView.setTag(null)
        this.subtitleView = objs[6] as AppCompatTextView
        this.subtitleView.setTag(null)
        this.toolbar = objs[8] as Toolbar
        this.toolbar.setTag(null)
        this.playerView.setTag(null)
        setContainedBinding(this.storyPremiumContentView)
        setContainedBinding(this.storyToolbarContainer)
        this.webView.setTag(null)
        this.appBarLayout.setTag(null)
        this.storyOnboardingSheet.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Source id 1; executeBindings attaches this listener to the toolbar's navigation click.
        this.navigationCallback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Passes the owner on to all four included bindings so that their LiveData observation follows
     * the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.storyToolbarContainer.setLifecycleOwner(lifecycleOwner)
        this.storyElementsView.setLifecycleOwner(lifecycleOwner)
        this.storyOverlayView.setLifecycleOwner(lifecycleOwner)
        this.storyPremiumContentView.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 62, the fragment, is accepted. Setting it marks 0x800, which every source mask
     * contains, so every fragment-derived value is re-read on the next pass.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            62 -> {
                storyCollectionFragment = value as StoryCollectionFragment?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                notifyPropertyChanged(62)
                requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Local ids match the updateLiveDataRegistration calls in executeBindings. Each handler sets
     * its bit only for field id 0 and returns false otherwise, in which case no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                changed
            }
            1 -> onChangeIncludedStories(fieldId)
            2 -> onChangeStoryTitleText(fieldId)
            3 -> onChangeStoryTitle(fieldId)
            4 -> onChangeStoryType(fieldId)
            5 -> onChangeIncludedOverlay(fieldId)
            6 -> onChangeStoryPlaylist(fieldId)
            7 -> onChangeIncludedPremium(fieldId)
            8 -> onChangeLivestreamTitle(fieldId)
            9 -> onChangeFragmentState(fieldId)
            10 -> onChangeStoryCollectionValue(fieldId)
            else -> false
        }
    }

    fun onChangeIncludedStories(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Local id 2 is registered with fragment.storyLiveData, so 0x4 feeds the player mask 0x1805.
     */
    fun onChangeStoryTitleText(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Local id 3 is the fragment's webContent, and 0x8 drives the web view visibility under mask
     * 0x1808.
     */
    fun onChangeStoryTitle(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Local id 4 is the view model's current item, and 0x10 reaches the title, subtitle, flipper
     * and comments masks.
     */
    fun onChangeStoryType(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeIncludedOverlay(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeStoryPlaylist(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeIncludedPremium(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Local id 8 is the view model's commentsFlag, and 0x100 drives the sheet visibility under
     * mask 0x1900.
     */
    fun onChangeLivestreamTitle(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeFragmentState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Local id 10 is the view model's storyCollection, and 0x400 decides whether the flipper shows
     * page 2.
     */
    fun onChangeStoryCollectionValue(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Collapses the onboarding sheet found on the fragment's binding and does nothing while no
     * fragment is set. The cast requires that binding to be a StoryFragmentBinding.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val fragment = storyCollectionFragment
        if (fragment != null) {
            val behavior = BottomSheetBehavior.from((fragment.binding as StoryFragmentBinding).storyOnboardingSheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Takes and clears the pending bits under the lock; the derived bits ORed in later only change
     * this local copy.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment = storyCollectionFragment
        var lifecycleOwner: LifecycleOwner? = null
        var playlistUrl: String? = null
        var storyViewModel: StoryCommentsViewModel? = null
        var currentStoryItem: StoryItem? = null
        var currentItemLive: LiveData<*>? = null
        var titleText: String? = null
        var subtitleText: String? = null
        var titleIsMissing = false
        var storyCollectionMissing = false
        var playerController: PlayerController? = null
        var playerUiState: com.google.android.exoplayer2.ui.b_2? = null
        var webContent: String? = null
        var subtitleVisibility = 0
        var commentsVisibility = 0
        var appBarOffsetValue = 0

        // 0x1d1f is the union of the source bits, 0x800 and 0x1000, so every LiveData read is
        // skipped when none of them is set.
        if ((dirtyFlags and 0x1d1fL) != 0L) {
            // Player inputs come from local 0 and the fragment's story LiveData (local 2). The
            // story value is a Nullable wrapper, and availablePlaylistUrl comes from its inner
            // StoryItem, so playlistUrl is null when either layer is empty. Without a fragment
            // every input is null, and re-registering null stops observing the old sources.
            if ((dirtyFlags and 0x1805L) != 0L) {
                val playerUiLive: LiveData<*>?
                val storyLive: LiveData<*>?
                if (fragment != null) {
                    playerUiLive = androidx.lifecycle.u0_2.a(fragment.storyViewModel.currentItemLive, StoryCollectionMapper(fragment))
                    storyLive = fragment.storyLiveData
                    playerController = fragment.playerController
                    lifecycleOwner = fragment.viewLifecycleOwner
                } else {
                    playerUiLive = null
                    storyLive = null
                    playerController = null
                    lifecycleOwner = null
                }
                updateLiveDataRegistration(0, playerUiLive)
                updateLiveDataRegistration(2, storyLive)
                playerUiState = playerUiLive?.value as com.google.android.exoplayer2.ui.b_2?
                val storyState = storyLive?.value as Nullable<*>?
                val storyItem = storyState?.value as StoryItem?
                playlistUrl = storyItem?.availablePlaylistUrl
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                val appBarOffsetLive = fragment?.appBarOffset
                updateLiveDataRegistration(1, appBarOffsetLive)
                // safeUnbox turns a missing offset into 0, so the app bar gets no extra top
                // padding.
                appBarOffsetValue = ViewDataBinding.safeUnbox(appBarOffsetLive?.value as Int?)
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                val webContentLive = fragment?.webContent
                updateLiveDataRegistration(3, webContentLive)
                webContent = webContentLive?.value as String?
            }
            if ((dirtyFlags and 0x1d10L) != 0L) {
                storyViewModel = fragment?.storyViewModel
                val currentItemFlags = dirtyFlags and 0x1810L
                // The comments sheet defaults to GONE (8) and becomes visible only by the flag
                // check below.
                commentsVisibility = 8
                if (currentItemFlags != 0L) {
                    currentItemLive = storyViewModel?.currentItemLive
                    updateLiveDataRegistration(4, currentItemLive)
                    currentStoryItem = currentItemLive?.value as StoryItem?
                    if (currentStoryItem != null) {
                        titleText = currentStoryItem.promoTitle
                        subtitleText = currentStoryItem.promoSubtitle
                    }
                    // A null item also counts as a missing title. The ORed bit 0x400000 means the
                    // promo link will be needed, and 0x200000 means a title exists.
                    titleIsMissing = titleText == null
                    val hasSubtitle = subtitleText != null
                    if (currentItemFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (titleIsMissing) 0x400000L else 0x200000L
                    }
                    if ((dirtyFlags and 0x1810L) != 0L) {
                        dirtyFlags = dirtyFlags or if (hasSubtitle) 0x100000L else 0x80000L
                    }
                    // The subtitle is VISIBLE (0) only when promoSubtitle is non-null; otherwise
                    // it is GONE (8).
                    subtitleVisibility = if (hasSubtitle) 0 else 8
                }
                val commentsFlags = dirtyFlags and 0x1900L
                // When the comments mask matches, the sheet is visible only if the flag is true,
                // and a null flag unboxes to false, giving GONE. Otherwise visibility is reset to
                // 0 but not applied, because the setter uses the same 0x1900 mask.
                if (commentsFlags != 0L) {
                    val commentsFlagLive = storyViewModel?.commentsFlag
                    updateLiveDataRegistration(8, commentsFlagLive)
                    val showComments = ViewDataBinding.safeUnbox(commentsFlagLive?.value as Boolean?)
                    if (commentsFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (showComments) 0x10000L else 0x8000L
                    }
                    if (showComments) {
                        commentsVisibility = 0
                    }
                } else {
                    commentsVisibility = 0
                }
                val collectionFlags = dirtyFlags and 0x1c10L
                if (collectionFlags != 0L) {
                    val storyCollectionLive = storyViewModel?.storyCollection
                    updateLiveDataRegistration(10, storyCollectionLive)
                    // A null collection value ORs in 0x4000, which later selects flipper page 2. A
                    // present collection ORs in 0x2000, which lets the item type pick the page.
                    storyCollectionMissing = (storyCollectionLive?.value as StoryCollection?) == null
                    if (collectionFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (storyCollectionMissing) 0x4000L else 0x2000L
                    }
                }
            }
        }
        // The player config id is read only when the player inputs may have changed.
        val playerConfigId: String? = if ((dirtyFlags and 0x1805L) != 0L) PlayerConfig.holder.current()?.id else null

        // Flipper child: 2 without a collection, 1 for a livestream, otherwise 0
        var displayedChild = 0
        var titleOrLink: String? = null
        // The current item is read again when the promo link (0x400000) or the livestream check
        // (0x2000) needs it. storyViewModel is non-null here only if the 0x1d10 block ran with a
        // fragment.
        if ((dirtyFlags and 0x402000L) != 0L) {
            if (storyViewModel != null) {
                currentItemLive = storyViewModel.currentItemLive
            }
            updateLiveDataRegistration(4, currentItemLive)
            if (currentItemLive != null) {
                currentStoryItem = currentItemLive.value as StoryItem?
            }
            // Worked example: with the collection present and type LIVESTREAM, displayedChild is 1
            // and 0x40000 is set. Any other type, or a null item, gives 0.
            val livestreamFlags = dirtyFlags and 0x2000L
            if (livestreamFlags != 0L) {
                val type = currentStoryItem?.type
                val isLivestream = type == StoryType.LIVESTREAM
                displayedChild = if (isLivestream) 1 else 0
                if (livestreamFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isLivestream) 0x40000L else 0x20000L
                }
            }
            titleOrLink = if ((dirtyFlags and 0x400000L) != 0L && currentStoryItem != null) currentStoryItem.promoLink else null
        }
        val flipperFlags = dirtyFlags and 0x1c10L
        if (flipperFlags != 0L) {
            // A missing collection overrides the type-based choice with page 2, no matter what the
            // item is.
            if (storyCollectionMissing) {
                displayedChild = 2
            }
        } else {
            displayedChild = 0
        }
        // Title falls back to the promo link when the item has no promo title
        val promoFlags = dirtyFlags and 0x1810L
        // A present title replaces any link chosen above. When the title is missing, titleOrLink
        // keeps the promo link, or null if there is no item.
        if (promoFlags != 0L) {
            if (!titleIsMissing) {
                titleOrLink = titleText
            }
        } else {
            titleOrLink = null
        }
        if (flipperFlags != 0L) {
            storyFlipper.displayedChild = displayedChild
        }
        // The included bindings receive the fragment only when it was replaced or on a full
        // rebind.
        if ((dirtyFlags and 0x1800L) != 0L) {
            storyOverlayView.setFragment(fragment)
            storyElementsView.setFragment(fragment)
            storyPremiumContentView.setFragment(fragment)
            storyToolbarContainer.setFragment(fragment)
        }
        if (promoFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, titleOrLink)
            TextViewBindingAdapter.setText(subtitleView, subtitleText)
            subtitleView.visibility = subtitleVisibility
        }
        // One-time setup on full rebind sets the toolbar's tinted navigation icon and its click,
        // web view back handling, and stops the sheet's layout transition from animating parent
        // layouts.
        if ((dirtyFlags and 0x1000L) != 0L) {
            BindingAdapters.setNavigationIcon(toolbar, ViewDataBinding.getColorFromResource(toolbar, R.color.navigation_button_tint))
            BindingAdapters.setNavigationClick(toolbar, navigationCallback)
            BindingAdapters.setOnBackPress(webView)
            storyOnboardingSheet.layoutTransition.setAnimateParentHierarchy(false)
        }
        if ((dirtyFlags and 0x1805L) != 0L) {
            // bindPlayer receives the playlist URL, mapped state, owner, fragment, controller and
            // config id together whenever any player input may have changed.
            BindingAdapters.bindPlayer(playerView, playlistUrl, playerUiState, lifecycleOwner, fragment, playerController, playerConfigId)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            BindingAdapters.setVisibility(webView, webContent, false, null)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            // Converts the app bar offset to a float for the top padding.
            ViewBindingAdapter.setPaddingTop(appBarLayout, appBarOffsetValue.toFloat())
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            storyOnboardingSheet.visibility = commentsVisibility
        }
        // Included bindings run their own pending work after this binding's, on every pass
        // regardless of which bits were set.
        ViewDataBinding.executeBindingsOn(storyToolbarContainer)
        ViewDataBinding.executeBindingsOn(storyElementsView)
        ViewDataBinding.executeBindingsOn(storyOverlayView)
        ViewDataBinding.executeBindingsOn(storyPremiumContentView)
    }

    /**
     * Reports pending work if this binding's bits are set, checked under the lock, or if any
     * included binding has pending work, checked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (storyToolbarContainer.hasPendingBindings()) {
            return true
        }
        if (storyElementsView.hasPendingBindings()) {
            return true
        }
        if (storyOverlayView.hasPendingBindings()) {
            return true
        }
        if (storyPremiumContentView.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only 0x1000, replacing any pending bits; every mask contains it. The four included
     * bindings are invalidated before a single rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        storyToolbarContainer.invalidateAll()
        storyElementsView.invalidateAll()
        storyOverlayView.invalidateAll()
        storyPremiumContentView.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * The views at slots 1 and 3 host includes whose bindings go into slots 12/13 and 10/11,
         * matching the casts in the private constructor.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)
        private val viewsWithIds: SparseIntArray

        init {
            includedLayouts.setIncludes(1,
                arrayOf("view_intro_overlay", "view_premium_overlay"), intArrayOf(12, 13),
                intArrayOf(R.layout.view_intro_overlay, R.layout.view_premium_overlay))
            includedLayouts.setIncludes(3,
                arrayOf("fragment_stories", "fragment_livestream"), intArrayOf(10, 11),
                intArrayOf(R.layout.fragment_stories, R.layout.fragment_livestream))
            viewsWithIds = SparseIntArray()
            // The header view is located by its id and fills slot 14, the LinearLayout passed to
            // the base class.
            viewsWithIds.put(R.id.header, 14)
        }
    }
}
