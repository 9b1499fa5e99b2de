/*
 * Binds the season leaderboards screen to its fragment and the fragment's view models, and sends
 * clicks on the tab buttons and the toolbar back to them. Each observed LiveData is registered
 * under a local field id n. When it changes, x sets dirty bit 1 shl n in mDirtyFlags. setFragment
 * sets 0x4000 and invalidateAll sets 0x8000, and each of these asks for a rebind. executeBindings
 * then takes and clears the flags, rereads only the values whose bits are set, and adds extra
 * local bits for missing pages and for a present or missing logo URL. It then updates the views
 * and the four included bindings. After construction, the shown code changes the flags only inside
 * synchronized(this) blocks.
 */
package app.databinding

import adapters.ItemBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import badge.ViewBadgeBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.kennyc.view.MultiStateView
import elements.ElementsLayoutListener
import app.ui.custom.ElementsScrollListener
import elements.applyItemBinding
import elements.submitItems
import app.listeners.ClickListener
import paging.CountState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import se.velrivik.pitch.utils.BindingAdapters
import app.starting11.LeaderboardsViewModel
import app.starting11.PartnerLogosViewModel
import state.EmptyState
import state.MultiStateBindings
import state.ViewState

/**
 * Casts the slots filled by mapBindings into the base class's view fields, in the order the base
 * constructor takes them: slots 16, 3, 6, 9, 7, 12, 10, 13, 8 and 2. A slot that holds a different
 * view type fails its cast when the binding is built. As a ClickHandler, it receives every click
 * from the three ClickListener fields through onClickCallback.
 */
class SeasonLeaderboardsStarting11Binding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SeasonLeaderboardsBinding(
    bindingComponent, root,
    bindings[16] as View?,
    bindings[3] as LinearLayout?,
    bindings[6] as PartnerLogo?,
    bindings[9] as ElementsListView?,
    bindings[7] as ImageView?,
    bindings[12] as Starting11ParticipantBinding?,
    bindings[10] as LeagueListBinding?,
    bindings[13] as BaseRankingBinding?,
    bindings[8] as View?,
    bindings[2] as Toolbar?
), ClickListener.ClickHandler {

    /**
     * mapBindings walks the view tree into 18 slots. It uses sIncludes for the four included
     * layouts and sViewsWithIds for views found only by id, so both companion tables must be
     * filled before any instance is built.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Starts with all bits set, but init's invalidateAll replaces it with 0x8000 before any pass
     * runs. Bits 0x1 to 0x2000 follow LiveData field ids 0 to 13, 0x4000 marks a new fragment and
     * 0x8000 marks a full invalidation. Bits 0x10000 to 0x80000 are only ever added to
     * executeBindings's local copy.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Root view in slot 0; it receives the badge count and the view state chosen in
     * executeBindings.
     */
    @JvmField
    val mboundView0: MultiStateView

    /**
     * Included empty-state binding in slot 11; it gets the selected tab and the raw rank-invalid
     * value.
     */
    @JvmField
    val mboundView11: LeaderboardEmptyBinding

    /**
     * Score predictor tab button in slot 4. It shows as selected while that tab is current and
     * gets mScorePredictorClickListener on a full invalidation.
     */
    @JvmField
    val mboundView4: MaterialButton

    /**
     * Starting 11 tab button in slot 5. It shows as selected while that tab is current and gets
     * mStarting11ClickListener on a full invalidation.
     */
    @JvmField
    val mboundView5: MaterialButton

    /**
     * Source id 1: the toolbar navigation click, which leads to the activity's onBackPressed.
     */
    @JvmField
    val mCallback7: ClickListener

    /**
     * Source id 2: switches the selected tab to SCORE_PREDICTOR.
     */
    @JvmField
    val mScorePredictorClickListener: ClickListener

    /**
     * Source id 3: switches the selected tab to STARTING_11.
     */
    @JvmField
    val mStarting11ClickListener: ClickListener

    init {
        // Views that are only referenced by id
        bindings[14] as AppBarLayout?
        bindings[15] as Barrier?
        bindings[17] as Barrier?
        mboundView3.setTag(null)
        // Bound views lose the tags that mapBindings used to locate them, and the root and the
        // toolbar are cleared the same way below.
        mboundView6.setTag(null)
        mboundView9.setTag(null)
        mboundView0 = bindings[0] as MultiStateView
        mboundView0.setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        mboundView11 = bindings[11] as LeaderboardEmptyBinding
        mboundView11.mContainingBinding = this
        mboundView4 = bindings[4] as MaterialButton
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as MaterialButton
        mboundView5.setTag(null)
        mboundView7.setTag(null)
        // Each included binding is given this binding as its container, so its lifecycle and
        // rebinds stay tied to this parent.
        val participantBinding: ViewDataBinding? = fragmentParticipantLayoutLayoutLayoutC6
        if (participantBinding != null) {
            participantBinding.mContainingBinding = this
        }
        val leagueBinding: ViewDataBinding? = fragmentLeagueViewLayoutSeasonLayoutC4
        if (leagueBinding != null) {
            leagueBinding.mContainingBinding = this
        }
        val rankingBinding: ViewDataBinding? = fragmentRankingLayoutLayoutLayoutC15
        if (rankingBinding != null) {
            rankingBinding.mContainingBinding = this
        }
        mboundView8.setTag(null)
        toolbar.setTag(null)
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the root return
        // this instance.
        root.setTag(R.id.dataBinding, this)
        // Ids 1 to 3 are the sourceId values onClickCallback branches on, so changing one here
        // means changing the matching branch there.
        mCallback7 = ClickListener(this, 1)
        mScorePredictorClickListener = ClickListener(this, 2)
        mStarting11ClickListener = ClickListener(this, 3)
        // Sets bit 0x8000 and schedules the first pass, so every view is filled once after
        // construction.
        invalidateAll()
    }

    /**
     * Passes the owner on to all four included bindings, so their LiveData observers start and
     * stop together with this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        fragmentLeagueViewLayoutSeasonLayoutC4.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        fragmentParticipantLayoutLayoutLayoutC6.setLifecycleOwner(lifecycleOwner)
        fragmentRankingLayoutLayoutLayoutC15.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts only variable id 62, the fragment; any other id returns false and changes nothing. A
     * value of another type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            setFragment(variable as SeasonLeaderboardsFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4000 is in every fragment-dependent mask, so the next pass fetches each LiveData
     * through the new fragment and re-registers the observers. notifyPropertyChanged tells
     * observers of this binding about the new value.
     */
    override fun setFragment(fragment: SeasonLeaderboardsFragment?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(62)
        requestRebind()
    }

    /**
     * Like each onChange method here, it reacts only to fieldId 0, a change of the whole value, by
     * setting its own bit; any other field id returns false and leaves the flags alone. Bit 0x100
     * reruns the badge-count block.
     */
    fun onChangeBadgeCount(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Bit 0x40 is in the logo mask 0xc041, so a new URL reloads the image and decides again
     * whether the logo is hidden.
     */
    fun onChangeSharedViewModelScorePredictorLogoUrl(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Bit 0x200 reruns the rank-invalid block, which hides the list and view 8 and updates the
     * selected state of the leader and ranking includes.
     */
    fun onChangeViewModelRankInvalid(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Bit 0x800 passes the current leaderboard items value to the included participant binding
     * again.
     */
    fun onChangeViewModelLeaderboardItems(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Bit 0x80 is in 0xd080, so new pages also decide again which view state the root shows.
     */
    fun onChangeViewModelLeaderboardPages(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Bit 0x2 rereads the leagues and passes them to the included league selector.
     */
    fun onChangeViewModelLeagues(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x2000 rereads ready and updates the loading view.
     */
    fun onChangeViewModelReady(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        return true
    }

    /**
     * Bit 0x1000 is also in 0xd080. A new combined state rereads the pages, and the root shows
     * this state only when the pages are null.
     */
    fun onChangeViewModelCombinedState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Bit 0x20 passes the new user rank to the included ranking binding.
     */
    fun onChangeViewModelRank(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Bit 0x8 passes the new full name to the included ranking binding.
     */
    fun onChangeViewModelUserFullName(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeFragmentParticipantLayout(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeFragmentLeagueViewLayout(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    fun onChangeFragmentRankingLayout(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Does nothing while no fragment is set. For ids 2 and 3, postValue delivers the tab later on
     * the main thread. The selectedTab observer then sets bit 0x1, and the tab buttons, partner
     * logos, empty view and logo visibility rebind.
     */
    override fun onClickCallback(sourceId: Int, callbackArg: View?) {
        if (sourceId == 1) {
            val fragment = this.fragment
            if (fragment != null) {
                val activity = fragment.activity
                // activity is null once the fragment is detached, and the safe call then skips the
                // back press.
                activity?.onBackPressed()
            }
        } else if (sourceId == 2) {
            val fragment = this.fragment
            if (fragment != null) {
                val viewModel = fragment.viewModel
                val fragmentLeaderboardsTab = SeasonLeaderboardsFragment.LeaderboardsTab.SCORE_PREDICTOR
                viewModel.selectedTab.postValue(fragmentLeaderboardsTab)
            }
        } else if (sourceId == 3) {
            val fragment = this.fragment
            if (fragment != null) {
                val viewModel = fragment.viewModel
                val fragmentLeaderboardsTab = SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11
                viewModel.selectedTab.postValue(fragmentLeaderboardsTab)
            }
        }
    }

    public override fun executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val fragment = this.fragment
        var leaderboardPagesMissing = false
        var logoUrlMissing = false
        var userRank: Starting11UserRank? = null
        var filterItemBinding: ItemBinding<*>? = null
        var rankValid = false
        var scorePredictorSelected = false
        var notReady = false
        var rankInvalid = false
        var rankFilterListener: VisibleRangeCallback? = null
        var shareItemBinding: ItemBinding<*>? = null
        var rankInvalidValue: Boolean? = null
        var leaderboardPages: CountState? = null
        var partnerLogosViewModel: PartnerLogosViewModel? = null
        var badgeCount = 0
        var viewModel: LeaderboardsViewModel? = null
        var selectedTabData: LiveData<*>? = null
        var logoUrl: String? = null
        var starting11Selected = false
        var selectedTab: SeasonLeaderboardsFragment.LeaderboardsTab? = null
        var userFullName: String? = null
        var leagues: List<*>? = null
        var leader: Starting11Participant? = null
        // 0xfbeb covers every bit read in this first phase. 0xfaab leaves out the badge and logo
        // bits, which come from the fragment and not its view model, so the view model is fetched
        // only when one of its values, the fragment or a full invalidation is dirty.
        if ((dirtyFlags and 0xfbebL) != 0L) {
            if ((dirtyFlags and 0xfaabL) != 0L) {
                if (fragment != null) {
                    viewModel = fragment.viewModel
                }
                if ((dirtyFlags and 0xc001L) != 0L) {
                    if (viewModel != null) {
                        selectedTabData = viewModel.selectedTab
                    }
                    // Registering under id 0 makes this LiveData the one observed for that id, so
                    // later changes arrive through x as bit 0x1.
                    updateLiveDataRegistration(0, selectedTabData)
                    if (selectedTabData != null) {
                        selectedTab = selectedTabData.value as SeasonLeaderboardsFragment.LeaderboardsTab?
                    }
                    // A null tab makes both flags false, so neither tab button shows as selected.
                    scorePredictorSelected = selectedTab == SeasonLeaderboardsFragment.LeaderboardsTab.SCORE_PREDICTOR
                    starting11Selected = selectedTab == SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11
                }
                if ((dirtyFlags and 0xc002L) != 0L) {
                    val viewModelLeagues: LiveData<*>? = if (viewModel != null) viewModel.leagues else null
                    updateLiveDataRegistration(1, viewModelLeagues)
                    leagues = if (viewModelLeagues != null) viewModelLeagues.value as List<*>? else null
                }
                if ((dirtyFlags and 0xc008L) != 0L) {
                    val viewModelUserFullName: LiveData<*>? = if (viewModel != null) viewModel.userFullName else null
                    updateLiveDataRegistration(3, viewModelUserFullName)
                    userFullName = if (viewModelUserFullName != null) viewModelUserFullName.value as String? else null
                }
                if ((dirtyFlags and 0xc020L) != 0L) {
                    val viewModelRank: LiveData<*>? = if (viewModel != null) viewModel.userRank else null
                    updateLiveDataRegistration(5, viewModelRank)
                    userRank = if (viewModelRank != null) viewModelRank.value as Starting11UserRank? else null
                }
                // Worked case: only the combined state changed, so the flags are 0x1000. 0x1000
                // and 0xd080 is non-zero, so the pages are reread. If they are null, 0x20000 is
                // added and the second phase reads the combined state.
                val pagesFlags = dirtyFlags and 0xd080L
                if (pagesFlags != 0L) {
                    val viewModelLeaderboardPages: LiveData<*>? =
                        if (viewModel != null) viewModel.leaderboardPages else null
                    updateLiveDataRegistration(7, viewModelLeaderboardPages)
                    leaderboardPages =
                        if (viewModelLeaderboardPages != null) viewModelLeaderboardPages.value as CountState? else null
                    leaderboardPagesMissing = leaderboardPages == null
                    if (pagesFlags != 0L) {
                        dirtyFlags =
                            if (leaderboardPagesMissing) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
                    }
                }
                if ((dirtyFlags and 0xc200L) != 0L) {
                    val viewModelRankInvalid: LiveData<*>? = if (viewModel != null) viewModel.rankInvalid else null
                    updateLiveDataRegistration(9, viewModelRankInvalid)
                    rankInvalidValue = if (viewModelRankInvalid != null) viewModelRankInvalid.value as Boolean? else null
                    // safeUnbox turns a null Boolean into false, so an unknown value counts as a
                    // valid rank and keeps the list visible.
                    rankInvalid = ViewDataBinding.safeUnbox(rankInvalidValue)
                    rankValid = !rankInvalid
                }
                if ((dirtyFlags and 0xc800L) != 0L) {
                    val viewModelLeaderboardItems: LiveData<*>? =
                        if (viewModel != null) viewModel.leaderboardItems else null
                    updateLiveDataRegistration(11, viewModelLeaderboardItems)
                    leader = if (viewModelLeaderboardItems != null) {
                        viewModelLeaderboardItems.value as Starting11Participant?
                    } else {
                        null
                    }
                }
                if ((dirtyFlags and 0xe000L) != 0L) {
                    val viewModelReady: LiveData<*>? = if (viewModel != null) viewModel.ready else null
                    updateLiveDataRegistration(13, viewModelReady)
                    // A null ready value unboxes to false, so notReady is true and the loading
                    // view shows until ready holds true.
                    notReady = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(
                            if (viewModelReady != null) viewModelReady.value as Boolean? else null
                        )
                    )
                }
            }
            // The rank filter listener and the two item bindings are plain fragment properties,
            // not LiveData. They are reread only for a new fragment or a full invalidation.
            if ((dirtyFlags and 0xc000L) != 0L && fragment != null) {
                rankFilterListener = fragment.rankFilterListener
                filterItemBinding = fragment.filterLauncher
                shareItemBinding = fragment.shareLauncher
            }
            // 0xc041 joins the logo URL, the selected tab and the fragment bits, because the
            // logo's visibility depends on both the URL and the tab. A present URL adds 0x40000,
            // which makes the second phase reread the tab.
            val logoFlags = dirtyFlags and 0xc041L
            if (logoFlags != 0L) {
                partnerLogosViewModel =
                    if (fragment != null) fragment.sharedViewModel else null
                val logoUrlData: LiveData<*>? =
                    if (partnerLogosViewModel != null) partnerLogosViewModel.scorePredictorLogoUrl else null
                updateLiveDataRegistration(6, logoUrlData)
                logoUrl = if (logoUrlData != null) logoUrlData.value as String? else null
                logoUrlMissing = logoUrl == null
                if (logoFlags != 0L) {
                    dirtyFlags = if (logoUrlMissing) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
                }
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                val badgeCountData: LiveData<*>? = if (fragment != null) fragment.badgeCount else null
                updateLiveDataRegistration(8, badgeCountData)
                // A null badge count unboxes to 0.
                badgeCount = ViewDataBinding.safeUnbox(
                    if (badgeCountData != null) badgeCountData.value as Int? else null
                )
            }
        }
        var viewState: ViewState? = null
        // This second phase runs on the added bits alone. 0x40000 (logo URL present) rereads the
        // tab for the logo's visibility, and 0x20000 (pages missing) fetches the combined state to
        // show in their place.
        if ((dirtyFlags and 0x60000L) != 0L) {
            if (fragment != null) {
                viewModel = fragment.viewModel
            }
            if ((dirtyFlags and 0x40000L) != 0L) {
                if (viewModel != null) {
                    selectedTabData = viewModel.selectedTab
                }
                updateLiveDataRegistration(0, selectedTabData)
                if (selectedTabData != null) {
                    selectedTab = selectedTabData.value as SeasonLeaderboardsFragment.LeaderboardsTab?
                }
                starting11Selected = selectedTab == SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11
            }
            if ((dirtyFlags and 0x20000L) != 0L) {
                val viewModelCombinedState: LiveData<*>? = if (viewModel != null) viewModel.combinedState else null
                updateLiveDataRegistration(12, viewModelCombinedState)
                viewState = if (viewModelCombinedState != null) viewModelCombinedState.value as ViewState? else null
            }
        }
        // Loaded pages take the fixed state, otherwise the combined state is shown
        val stateFlags = dirtyFlags and 0xd080L
        // Example: when the pages LiveData holds a CountState, leaderboardPagesMissing is false
        // and the root gets EmptyState.DEFAULT whatever the combined state is. When it holds null,
        // viewState keeps the value read from combinedState, which may itself be null.
        if (stateFlags != 0L) {
            if (!leaderboardPagesMissing) {
                viewState = EmptyState.DEFAULT
            }
        } else {
            viewState = null
        }
        val logoVisibilityFlags = dirtyFlags and 0xc041L
        // Worked values: with a null URL the logo is gone on either tab. With a URL and Starting
        // 11 selected it is gone. With a URL and the score predictor selected it is shown.
        val logoGone = if (logoVisibilityFlags != 0L) (if (logoUrlMissing) true else starting11Selected) else false
        if ((dirtyFlags and 0xe000L) != 0L) {
            // Runs when ready, the fragment or a full invalidation is dirty (0xe000).
            BindingAdapters.updateLoadingView(mboundView3, notReady)
        }
        if ((dirtyFlags and 0xc000L) != 0L) {
            BindingAdapters.setPartnerLogos(mboundView6, partnerLogosViewModel)
            // The share item binding goes to the list in slot 9. Scroll and layout listeners for
            // visible ranges are added only when the fragment supplies a rank filter listener.
            applyItemBinding(mboundView9, shareItemBinding)
            val applyVisibleRangeCallbacksView = mboundView9
            if (rankFilterListener != null) {
                applyVisibleRangeCallbacksView.addOnScrollListener(
                    ElementsScrollListener(rankFilterListener, applyVisibleRangeCallbacksView))
                applyVisibleRangeCallbacksView.addOnLayoutChangeListener(
                    ElementsLayoutListener(rankFilterListener, applyVisibleRangeCallbacksView))
            }
            fragmentLeagueViewLayoutSeasonLayoutC4.setItemBinding(filterItemBinding)
        }
        if ((dirtyFlags and 0xc001L) != 0L) {
            // Partner logos are hidden while the score predictor tab is selected.
            BindingAdapters.setGone(mboundView6, scorePredictorSelected, false)
            mboundView11.setState(selectedTab)
            BindingAdapters.setTabSelected(mboundView4, scorePredictorSelected, null, null)
            BindingAdapters.setTabSelected(mboundView5, starting11Selected, null, null)
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            // Runs for pages, the fragment or a full invalidation (0xc080). A null CountState is
            // passed on unchanged.
            submitItems(mboundView9, leaderboardPages)
        }
        // Only bit 0x8000 runs this one-time setup of the tab clicks, toolbar colours and
        // navigation click, so setFragment alone (0x4000) does not rewire these listeners.
        if ((dirtyFlags and 0x8000L) != 0L) {
            mboundView9.setSkipPlaceholder(true)
            mboundView4.setOnClickListener(mScorePredictorClickListener)
            mboundView5.setOnClickListener(mStarting11ClickListener)
            val titleToolbar = toolbar
            BindingAdapters.setTitleTextColor(
                titleToolbar, ViewDataBinding.q(R.color.toolbar_title, titleToolbar))
            val navigationToolbar = toolbar
            BindingAdapters.setNavigationIconTint(
                navigationToolbar, ViewDataBinding.q(R.color.starting_11_navigate_up_color, navigationToolbar))
            BindingAdapters.setNavigationOnClick(toolbar, mCallback7)
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            // An invalid rank hides the list in slot 9 and view 8, and clears the selected state
            // of the leader and ranking includes.
            BindingAdapters.setGone(mboundView9, rankInvalid, false)
            mboundView11.setRankInvalid(rankInvalidValue)
            fragmentParticipantLayoutLayoutLayoutC6.setSelected(rankValid)
            fragmentRankingLayoutLayoutLayoutC15.setSelected(rankValid)
            BindingAdapters.setGone(mboundView8, rankInvalid, false)
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            ViewBadgeBindings.setBadgeCount(mboundView0, badgeCount)
        }
        if (stateFlags != 0L) {
            // Reuses stateFlags from above, so the view state is set exactly when the pages block
            // ran.
            MultiStateBindings.setViewState(mboundView0, viewState)
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            // Called with the URL even when it is null; whether the logo is visible is decided
            // separately below.
            BindingAdapters.loadImage(mboundView7, logoUrl, null, null, null, null, null, null)
        }
        if (logoVisibilityFlags != 0L) {
            BindingAdapters.setGone(mboundView7, logoGone, false)
        }
        if ((dirtyFlags and 0xc800L) != 0L) {
            fragmentParticipantLayoutLayoutLayoutC6.setParticipant(leader)
        }
        if ((dirtyFlags and 0xc002L) != 0L) {
            // leagues is null when there is no view model or no leagues LiveData, and that null is
            // passed on.
            fragmentLeagueViewLayoutSeasonLayoutC4.setLeagues(leagues as List<se.velrivik.pitch.model.entities.response.League>?)
        }
        if ((dirtyFlags and 0xc008L) != 0L) {
            fragmentRankingLayoutLayoutLayoutC15.setUserFullName(userFullName)
        }
        if ((dirtyFlags and 0xc020L) != 0L) {
            fragmentRankingLayoutLayoutLayoutC15.setUserRank(userRank)
        }
        fragmentLeagueViewLayoutSeasonLayoutC4.o()
        mboundView11.o()
        fragmentParticipantLayoutLayoutLayoutC6.o()
        fragmentRankingLayoutLayoutLayoutC15.o()
    }

    /**
     * Checks this binding's own flags under the lock first, then each of the four includes in the
     * same order as invalidateAll. If any of them is pending, the whole tree counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (fragmentLeagueViewLayoutSeasonLayoutC4.hasPendingBindings()) {
            return true
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        if (fragmentParticipantLayoutLayoutLayoutC6.hasPendingBindings()) {
            return true
        }
        return if (fragmentRankingLayoutLayoutLayoutC15.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Sets exactly 0x8000 rather than all bits. That bit is in every first-phase and update mask
     * in executeBindings, so one pass refills every view and also runs the one-time listener
     * setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32768L
        }
        fragmentLeagueViewLayoutSeasonLayoutC4.invalidateAll()
        mboundView11.invalidateAll()
        fragmentParticipantLayoutLayoutLayoutC6.invalidateAll()
        fragmentRankingLayoutLayoutLayoutC15.invalidateAll()
        requestRebind()
    }

    /**
     * Called with the local field id of a registered LiveData; id n sets dirty bit 1 shl n, so for
     * example id 7 (pages) sets 0x80. Id 0, the selected tab, is handled inline. A true result
     * means the flags changed; ids outside 0 to 13 return false.
     */
    public override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> return onChangeViewModelLeagues(fieldId)
            2 -> return onChangeFragmentRankingLayout(fieldId)
            3 -> return onChangeViewModelUserFullName(fieldId)
            4 -> return onChangeFragmentParticipantLayout(fieldId)
            5 -> return onChangeViewModelRank(fieldId)
            6 -> return onChangeSharedViewModelScorePredictorLogoUrl(fieldId)
            7 -> return onChangeViewModelLeaderboardPages(fieldId)
            8 -> return onChangeBadgeCount(fieldId)
            9 -> return onChangeViewModelRankInvalid(fieldId)
            10 -> return onChangeFragmentLeagueViewLayout(fieldId)
            11 -> return onChangeViewModelLeaderboardItems(fieldId)
            12 -> return onChangeViewModelCombinedState(fieldId)
            13 -> return onChangeViewModelReady(fieldId)
        }
        return false
    }

    companion object {
        /**
         * Eighteen slots, matching the count passed to mapBindings.
         */
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val layouts = arrayOf(
                "layout_s11_season_leaderboard_selector", "layout_s11_leaderboard_empty",
                "layout_s11_leaderboard_leader", "layout_s11_leaderboard_you"
            )
            // The three arrays line up by position, inside the container in slot 1: slot 10 holds
            // the season selector layout, 11 the empty layout, 12 the leader layout and 13 the you
            // layout.
            sIncludes.a(
                1, intArrayOf(10, 11, 12, 13),
                intArrayOf(
                    R.layout.layout_s11_season_leaderboard_selector,
                    R.layout.layout_s11_leaderboard_empty,
                    R.layout.layout_s11_leaderboard_leader,
                    R.layout.layout_s11_leaderboard_you
                ), layouts
            )
            // Views found only by id, with their slots: the app bar in 14, barriers in 15 and 17,
            // and the divider in 16. The divider slot goes to the base constructor; the others are
            // only cast in init.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appBar, 14)
            sViewsWithIds.put(io.intercom.android.R.id.barrier, 15)
            sViewsWithIds.put(io.intercom.android.R.id.divider, 16)
            sViewsWithIds.put(R.id.barrierPartnerLogo, 17)
        }
    }
}
