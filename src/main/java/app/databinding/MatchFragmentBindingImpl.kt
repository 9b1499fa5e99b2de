/*
 * Binds the match screen's views to a MatchFragment and its view model. Each observed LiveData is
 * registered under a local field id, and a change to it sets one bit in mDirtyFlags through
 * onFieldChange. executeBindings takes and clears those bits under a lock and recomputes only the
 * values whose groups are dirty. It adds its own branch bits to a local copy for derived choices
 * such as tab style or whether the fancy ad shows, then pushes results into the views through
 * BindingAdapters and the two included bindings. invalidateAll sets 0x2000 and setVariable sets
 * 0x1000, and every group mask contains both bits, so either one forces a full pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kennyc.view.MultiStateView
import app.listeners.ClickListener
import comments.SendCommentBindings
import se.velrivik.pitch.googleads.webview.AdWebView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.ForegroundImageView
import se.velrivik.pitch.ui.custom.comment.SendCommentView
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.ui.fragment.team.TeamsFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.JuarezFlavor
import state.MultiStateViewBindings
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * The superclass receives views picked from the mapped array by slot index, so each index here
 * must match the slot layout set up by mapBindings, sIncludes and sViewsWithIds.
 */
class MatchFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MatchBinding2(
    bindingComponent, view,
    bindings[20] as AppBarLayout?,
    bindings[23] as AppCompatTextView?,
    bindings[1] as ForegroundImageView?,
    bindings[10] as AdWebView?,
    bindings[11] as RecyclerView?,
    bindings[6] as MaterialButton?,
    bindings[4] as ConstraintLayout?,
    bindings[17] as SendCommentView?,
    bindings[22] as Space?,
    bindings[18] as ViewMatchStatusBinding?,
    bindings[5] as AppCompatImageView?,
    bindings[8] as AppCompatTextView?,
    bindings[7] as AppCompatImageView?,
    bindings[9] as AppCompatTextView?,
    bindings[15] as TabLayout?,
    bindings[12] as Toolbar?,
    bindings[3] as AppCompatTextView?,
    bindings[24] as ViewPager?
), ClickListener.Listener {

    /**
     * Maps the inflated tree into 26 slots using sIncludes and sViewsWithIds, then hands the array
     * to the primary constructor, which reads views out of it by index.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds)
    )

    /**
     * Pending rebind bits: 0x1 to 0x800 are the observed LiveData fields, 0x1000 is a new fragment
     * and 0x2000 is a full refresh. The -1 start value is replaced by invalidateAll at the end of
     * init. Read and written under synchronized(this).
     */
    var mDirtyFlags: Long = -1

    // views
    val mboundView0: MultiStateView
    /**
     * Included banner layout in slot 19. Its lifecycle, invalidation and pending state are
     * forwarded from this binding.
     */
    val bannerBinding: AdBannerItemBinding
    val adContainer: FrameLayout
    val secondaryFrame: FrameLayout
    val emptyView: ConstraintLayout
    /**
     * Navigation click handler with source id 1. onClick ignores the id, so any source leads to
     * the same back action.
     */
    val mCallback7: ClickListener

    init {
        // Clears the plain tag on each mapped view; the root gets its binding reference under the
        // keyed dataBinding tag below.
        imageView.setTag(null)
        webView.setTag(null)
        recyclerView.setTag(null)
        mboundView0 = bindings[0] as MultiStateView
        mboundView0.setTag(null)
        (bindings[13] as AppBarLayout).setTag(null)
        bannerBinding = bindings[19] as AdBannerItemBinding
        // Links the included banner binding to this one as its container.
        setContainedBinding(bannerBinding)
        adContainer = bindings[14] as FrameLayout
        adContainer.setTag(null)
        secondaryFrame = bindings[16] as FrameLayout
        secondaryFrame.setTag(null)
        emptyView = bindings[2] as ConstraintLayout
        emptyView.setTag(null)
        followButton.setTag(null)
        contentLayout.setTag(null)
        commentView.setTag(null)
        setContainedBinding(headerInclude)
        refreshImage.setTag(null)
        reviewTitle.setTag(null)
        reviewImage.setTag(null)
        subtitleView.setTag(null)
        tabLayout.setTag(null)
        toolbar.setTag(null)
        titleView.setTag(null)
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this)
        // listeners
        mCallback7 = ClickListener(this, 1)
        // Sets bit 0x2000 and requests the first rebind. It must run last because executeBindings
        // reads every field assigned above.
        invalidateAll()
    }

    // binding methods
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Included bindings get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner)
        bannerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 62 is accepted. Any other id returns false, which tells the caller this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // the fragment variable
            62 -> {
                fragment = variable as MatchFragment?
                synchronized(this) {
                    // Bit 0x1000 is in every group mask in executeBindings, so a new fragment
                    // rebinds every fragment-derived value.
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                notifyPropertyChanged(62)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    // fieldId 0 is BR._all in the onChange methods below
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings, and each case turns a change into one dirty bit. For example, the match
        // LiveData is registered as 4, so a new match sets 0x10 and the groups tested with 0x3010,
        // 0x3012 and 0x3410 rerun.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> return onChangeTimerState(fieldId)
            2 -> return onChangeLoadingStateUnused(fieldId)
            3 -> return onChangeStatusState(fieldId)
            4 -> return onChangeMatchState(fieldId)
            5 -> return onChangeStadiumState(fieldId)
            6 -> return onChangeAwayState(fieldId)
            7 -> return onChangeHomeState(fieldId)
            8 -> return onChangeBannerState(fieldId)
            9 -> return onChangeTournamentState(fieldId)
            10 -> return onChangeAdState(fieldId)
            11 -> return onChangeLoadingState(fieldId)
            else -> return false
        }
    }

    /**
     * Registration 1 is the timer label LiveData. Bit 0x2 is in mask 0x3012, which rereads the
     * match and the label.
     */
    fun onChangeTimerState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Registration 2 is the fragment's toolbarElevation. Bit 0x4 reruns the 0x3004 group that sets
     * top padding on the empty view and the toolbar.
     */
    fun onChangeLoadingStateUnused(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Registration 3 is contentState. Bit 0x8 reruns the 0x3008 group that sets the state of the
     * root MultiStateView.
     */
    fun onChangeStatusState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Registration 4 is the match LiveData. Bit 0x10 sits in 0x3010, 0x3012 and 0x3410, so header
     * texts, images, timer and fancy-ad visibility all follow a new match.
     */
    fun onChangeMatchState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Registration 5 is contentInset. Bit 0x20 reruns the root padding group 0x3020.
     */
    fun onChangeStadiumState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Registration 6 is hideCommentInput. Bit 0x40 reruns the comment view visibility group
     * 0x3040.
     */
    fun onChangeAwayState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Registration 7 is the tabs LiveData. Bit 0x80 is in 0x3080, which recomputes tab visibility
     * and tab style.
     */
    fun onChangeHomeState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Registration 8 is items. Bit 0x100 reruns the list group 0x3100.
     */
    fun onChangeBannerState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Registration 9 is hideSecondaryFrame. Bit 0x200 reruns group 0x3200.
     */
    fun onChangeTournamentState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Registration 10 is fancyAd. Bit 0x400 is in both 0x3400 and 0x3410.
     */
    fun onChangeAdState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Registration 11 is adBanner. Bit 0x800 reruns the banner group 0x3800.
     */
    fun onChangeLoadingState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Handles the toolbar navigation click. With a fragment set, it asks the fragment's activity,
     * if there is one, to handle back; with no fragment nothing happens.
     */
    override fun onClick(sourceId: Int, callbackArg: View?) {
        val fragment = fragment
        if (fragment != null) {
            fragment.activity?.onBackPressed()
        }
    }

    // Each bit of the dirty flags marks a field or a derived value that has to be rebound.
    public override fun executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // the pass sets new bits for the next pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment = this.fragment
        var bannerAdUnitId: String? = null
        var hideAdContainer = false
        // Only a full refresh (0x2000) reads the banner ad settings. With no feature flags, banner
        // ads count as disabled and the ad container is hidden.
        if (dirtyFlags and 0x2000L != 0L) {
            val flavor = JuarezFlavor.INSTANCE
            val featureFlags = flavor.featureFlags
            val adSettings = flavor.adSettings
            val bannerAdsEnabled = featureFlags?.bannerAdsEnabled ?: false
            bannerAdUnitId = adSettings?.bannerAdUnitId
            hideAdContainer = !bannerAdsEnabled
        }
        var featuredTabsEnabled = false
        var fancyAdsEnabled = false
        // 0x3490 joins the tab group 0x3080 and the fancy-ad group 0x3410. Each flag read adds a
        // local branch bit that later steps test: 0x200000 or 0x100000 for featured tabs on or
        // off, and 0x80000 or 0x40000 for fancy ads on or off.
        if (dirtyFlags and 0x3490L != 0L) {
            val featureFlags = JuarezFlavor.DEFAULT.featureFlags
            if (dirtyFlags and 0x3080L != 0L) {
                featuredTabsEnabled = featureFlags?.featuredTabsEnabled ?: false
                dirtyFlags = if (featuredTabsEnabled) {
                    dirtyFlags or 0x200000L
                } else {
                    dirtyFlags or 0x100000L
                }
            }
            if (dirtyFlags and 0x3410L != 0L) {
                fancyAdsEnabled = featureFlags?.fancyAdsEnabled ?: false
                dirtyFlags = if (fancyAdsEnabled) {
                    dirtyFlags or 0x80000L
                } else {
                    dirtyFlags or 0x40000L
                }
            }
        }
        var elevation = 0
        // Group 0x3004 reads the fragment's toolbarElevation. A null LiveData or a null value
        // unboxes to 0.
        if (dirtyFlags and 0x3004L != 0L) {
            val elevationLiveData = fragment?.toolbarElevation
            updateLiveDataRegistration(2, elevationLiveData)
            elevation = ViewDataBinding.safeUnbox(elevationLiveData?.value)
        }
        // These three values only change with a new fragment or a full refresh (0x3000).
        val tabSelectedListener =
            if (dirtyFlags and 0x3000L != 0L && fragment != null) fragment.tabSelectedListener else null
        val bannerClickListener =
            if (dirtyFlags and 0x3000L != 0L && fragment != null) fragment.bannerClickListener else null
        val listAdapter =
            if (dirtyFlags and 0x3000L != 0L && fragment != null) fragment.listAdapter else null
        var contentInset = 0
        if (dirtyFlags and 0x3020L != 0L) {
            val contentInsetLiveData = fragment?.contentInset
            updateLiveDataRegistration(5, contentInsetLiveData)
            contentInset = ViewDataBinding.safeUnbox(contentInsetLiveData?.value)
        }
        val tabs = if (dirtyFlags and 0x3080L != 0L) {
            val tabsLiveData = fragment?.tabs
            updateLiveDataRegistration(7, tabsLiveData)
            tabsLiveData?.value
        } else {
            null
        }
        // Tabs are hidden when there are fewer than two. A null list or a single tab hides the tab
        // layout, and two or more show it.
        val hideTabs = if (dirtyFlags and 0x3080L != 0L) (tabs?.size ?: 0) < 2 else false
        // 0x3f5a joins every group that reads from the view model, so the view model is fetched
        // once when any of them is dirty.
        var viewModel = if (dirtyFlags and 0x3f5aL != 0L) fragment?.viewModel else null
        val status = if (dirtyFlags and 0x3008L != 0L) {
            val statusLiveData = viewModel?.contentState
            updateLiveDataRegistration(3, statusLiveData)
            statusLiveData?.value
        } else {
            null
        }
        // Match is read only for the 0x3012 groups. When only the fancy-ad bit 0x400 is dirty it
        // stays null here and is fetched again further down.
        var matchLiveData = if (dirtyFlags and 0x3012L != 0L) viewModel?.match else null
        var match = if (dirtyFlags and 0x3012L != 0L) {
            updateLiveDataRegistration(4, matchLiveData)
            matchLiveData?.value
        } else {
            null
        }
        val timerLabel = if (dirtyFlags and 0x3012L != 0L) {
            // The label LiveData is obtained from the match using the root context and registered
            // as field 1, so its own updates set bit 0x2.
            val timerLabelLiveData = match?.getTimerLabel(root.context)
            updateLiveDataRegistration(1, timerLabelLiveData)
            timerLabelLiveData?.value
        } else {
            null
        }
        val homeTeamName = if (dirtyFlags and 0x3010L != 0L) match?.homeTeamName else null
        val awayTeamName = if (dirtyFlags and 0x3010L != 0L) match?.awayTeamName else null
        val stadiumBackgroundUrl = if (dirtyFlags and 0x3010L != 0L) match?.stadiumBackgroundUrl else null
        val homeTeamBadgeUrl = if (dirtyFlags and 0x3010L != 0L) match?.homeTeamBadgeUrl else null
        // home defaults to false when there is no match, and it chooses the football stadium
        // placeholder passed to the background image.
        val home = if (dirtyFlags and 0x3010L != 0L) match?.home ?: false else false
        val tournamentName = if (dirtyFlags and 0x3010L != 0L) match?.tournamentName else null
        val awayTeamBadgeUrl = if (dirtyFlags and 0x3010L != 0L) match?.awayTeamBadgeUrl else null
        val stadiumPlaceholderDrawable = if (dirtyFlags and 0x3010L != 0L) {
            TeamsFragment.PagerAdapter.Sport.FOOTBALL.getStadiumPlaceholderDrawable(home, root.context)
        } else {
            null
        }
        var hideCommentInput = false
        if (dirtyFlags and 0x3040L != 0L) {
            val hideCommentInputLiveData = viewModel?.hideCommentInput
            updateLiveDataRegistration(6, hideCommentInputLiveData)
            hideCommentInput = ViewDataBinding.safeUnbox(hideCommentInputLiveData?.value)
        }
        val items = if (dirtyFlags and 0x3100L != 0L) {
            val itemsLiveData = viewModel?.items
            updateLiveDataRegistration(8, itemsLiveData)
            itemsLiveData?.value
        } else {
            null
        }
        // The items branch bit records a null list (0x8000000) or a present one (0x4000000).
        // isEmpty is only called in the present case.
        var itemsMissing = false
        if (dirtyFlags and 0x3100L != 0L) {
            itemsMissing = items == null
            dirtyFlags = if (itemsMissing) {
                dirtyFlags or 0x8000000L
            } else {
                dirtyFlags or 0x4000000L
            }
        }
        var secondaryFrameVisibility = 0
        if (dirtyFlags and 0x3200L != 0L) {
            val hideSecondaryFrameLiveData = viewModel?.hideSecondaryFrame
            updateLiveDataRegistration(9, hideSecondaryFrameLiveData)
            // A missing LiveData or value unboxes to false, so the secondary frame is shown by
            // default.
            val showSecondaryFrame = !ViewDataBinding.safeUnbox(hideSecondaryFrameLiveData?.value)
            dirtyFlags = if (showSecondaryFrame) {
                dirtyFlags or 0x800000L
            } else {
                dirtyFlags or 0x400000L
            }
            secondaryFrameVisibility = if (showSecondaryFrame) View.VISIBLE else View.GONE
        }
        var fancyAdLiveData = if (dirtyFlags and 0x3400L != 0L) viewModel?.fancyAd else null
        var fancyAd = if (dirtyFlags and 0x3400L != 0L) {
            updateLiveDataRegistration(10, fancyAdLiveData)
            fancyAdLiveData?.value
        } else {
            null
        }
        // The web view is hidden exactly when no fancy ad value is present.
        val hideFancyAd = if (dirtyFlags and 0x3400L != 0L) fancyAd == null else false
        val adBanner = if (dirtyFlags and 0x3800L != 0L) {
            val adBannerLiveData = viewModel?.adBanner
            updateLiveDataRegistration(11, adBannerLiveData)
            adBannerLiveData?.value
        } else {
            null
        }
        val hideAdBanner = if (dirtyFlags and 0x3800L != 0L) adBanner == null else false

        // Checked only when items exist, so hideItems below is true for both a null list and an
        // empty one.
        val itemsEmpty = if (dirtyFlags and 0x4000000L != 0L && items != null) items.isEmpty() else false
        var teamId: String? = null
        var live = false
        // Branch bits 0x200000 (featured tabs on) and 0x80000 (fancy ads on) need values that the
        // grouped reads above may have skipped.
        if (dirtyFlags and 0x280000L != 0L) {
            if (dirtyFlags and 0x200000L != 0L) {
                teamId = fragment?.team?.id
            }
            // Fetches the view model and match again because the fancy-ad group can be dirty
            // without the match group: if only 0x400 changed, match is still null here. The live
            // result then sets 0x8000 or 0x4000, and only the not-live case reads isBefore.
            if (dirtyFlags and 0x80000L != 0L) {
                if (fragment != null) {
                    viewModel = fragment.viewModel
                }
                if (viewModel != null) {
                    matchLiveData = viewModel.match
                }
                updateLiveDataRegistration(4, matchLiveData)
                if (matchLiveData != null) {
                    match = matchLiveData.value
                }
                live = match?.isLive ?: false
                dirtyFlags = if (live) {
                    dirtyFlags or 0x8000L
                } else {
                    dirtyFlags or 0x4000L
                }
            }
        }
        var useFeaturedTabs = false
        // Checks whether the team is featured only when featured tabs are on. With no
        // featuredTeams configuration, the tabs stay non-featured.
        if (dirtyFlags and 0x200000L != 0L) {
            val featuredTeams = JuarezFlavor.DEFAULT.featuredTeams
            if (featuredTeams != null) {
                useFeaturedTabs = featuredTeams.isFeatured(teamId)
            }
        }
        // Featured tabs need both the flag and a featured team id. The result picks branch bit
        // 0x2000000 (featured style) or 0x1000000 (default style).
        if (dirtyFlags and 0x3080L != 0L) {
            if (!featuredTabsEnabled) {
                useFeaturedTabs = false
            }
            dirtyFlags = if (useFeaturedTabs) {
                dirtyFlags or 0x2000000L
            } else {
                dirtyFlags or 0x1000000L
            }
        } else {
            useFeaturedTabs = false
        }
        val hideItems = if (dirtyFlags and 0x3100L != 0L) itemsMissing || itemsEmpty else false
        // Read only when the match is not live, because a live match already makes showFancyAd
        // true.
        val before = if (dirtyFlags and 0x4000L != 0L && match != null) match.isBefore else false
        val defaultTabStyle =
            if (dirtyFlags and 0x1000000L != 0L && fragment != null) fragment.defaultTabStyle else null
        var tabStyle =
            if (dirtyFlags and 0x2000000L != 0L && fragment != null) fragment.featuredTabStyle else null
        // the fancy ad is shown while the match is live or has not started yet
        var showFancyAd = if (dirtyFlags and 0x80000L != 0L) live || before else false
        // For example, with the flag on and a featured team the tabs use the fragment's
        // featuredTabStyle; every other case falls back to defaultTabStyle.
        if (dirtyFlags and 0x3080L != 0L) {
            if (!useFeaturedTabs) {
                tabStyle = defaultTabStyle
            }
        } else {
            tabStyle = null
        }
        // A disabled fancy-ads flag overrides the live-or-before result. The outcome sets 0x20000
        // (show) or 0x10000 (hide).
        if (dirtyFlags and 0x3410L != 0L) {
            if (!fancyAdsEnabled) {
                showFancyAd = false
            }
            dirtyFlags = if (showFancyAd) {
                dirtyFlags or 0x20000L
            } else {
                dirtyFlags or 0x10000L
            }
        } else {
            showFancyAd = false
        }
        // When the ad should show, fancyAd is fetched again because a match-only change (0x10)
        // leaves the 0x3400 read above unrun.
        if (dirtyFlags and 0x20000L != 0L) {
            if (viewModel != null) {
                fancyAdLiveData = viewModel.fancyAd
            }
            updateLiveDataRegistration(10, fancyAdLiveData)
            if (fancyAdLiveData != null) {
                fancyAd = fancyAdLiveData.value
            }
        }
        val fancyAdFlags = dirtyFlags and 0x3410L
        // The web view gets the ad only when it should show; otherwise it gets null.
        val shownFancyAd = if (fancyAdFlags != 0L && showFancyAd) fancyAd else null

        // Header group: background and badge images, team names and tournament name, plus the
        // match handed to the included status binding.
        if (dirtyFlags and 0x3010L != 0L) {
            BindingAdapters.loadImage(
                imageView, stadiumBackgroundUrl, stadiumPlaceholderDrawable,
                stadiumPlaceholderDrawable, null, null, null, null
            )
            headerInclude.setMatch(match)
            BindingAdapters.loadImage(refreshImage, homeTeamBadgeUrl, null, null, null, null, null, null)
            TextViewBindingAdapter.setText(reviewTitle, homeTeamName)
            BindingAdapters.loadImage(reviewImage, awayTeamBadgeUrl, null, null, null, null, null, null)
            TextViewBindingAdapter.setText(subtitleView, awayTeamName)
            TextViewBindingAdapter.setText(titleView, tournamentName)
        }
        // Setup that runs only on a full refresh: the web view, the banner ad, linking the tabs to
        // the pager, the navigation tint and the back handler.
        if (dirtyFlags and 0x2000L != 0L) {
            BindingAdapters.setupAdWebView(webView)
            BindingAdapters.setGone(adContainer, hideAdContainer)
            BindingAdapters.loadBannerAd(adContainer, bannerAdUnitId, AdSize.h_4)
            tabLayout.setupWithViewPager(pager)
            BindingAdapters.setNavigationIconTint(
                toolbar,
                ViewDataBinding.getColorFromResource(toolbar, R.color.navigation_button_tint)
            )
            BindingAdapters.setNavigationOnClickListener(toolbar, mCallback7)
        }
        // The ad content is set first, then the web view's visibility is set from its own bit
        // group.
        if (fancyAdFlags != 0L) {
            BindingAdapters.setFancyAd(webView, shownFancyAd)
        }
        if (dirtyFlags and 0x3400L != 0L) {
            BindingAdapters.setGone(webView, hideFancyAd)
        }
        if (dirtyFlags and 0x3100L != 0L) {
            BindingAdapters.setGone(recyclerView, hideItems)
            BindingAdapters.setItems(recyclerView, items)
        }
        // Wiring owned by the fragment is redone whenever the fragment changes.
        if (dirtyFlags and 0x3000L != 0L) {
            BindingAdapters.setAdapter(recyclerView, listAdapter, null)
            bannerBinding.setClickListener(bannerClickListener)
            SendCommentBindings.setFragment(commentView, fragment)
            BindingAdapters.setOnTabSelectedListener(tabLayout, tabSelectedListener)
        }
        if (dirtyFlags and 0x3020L != 0L) {
            // The contentInset value becomes padding on the root MultiStateView.
            ViewBindingAdapter.setPadding(mboundView0, contentInset.toFloat())
        }
        if (dirtyFlags and 0x3008L != 0L) {
            MultiStateViewBindings.setState(mboundView0, status)
        }
        if (dirtyFlags and 0x3800L != 0L) {
            bannerBinding.setBanner(adBanner)
            BindingAdapters.setGone(bannerBinding.root, hideAdBanner)
        }
        if (dirtyFlags and 0x3200L != 0L) {
            secondaryFrame.setVisibility(secondaryFrameVisibility)
        }
        if (dirtyFlags and 0x3004L != 0L) {
            val elevationValue = elevation.toFloat()
            // The same elevation value becomes top padding on both the empty view and the toolbar.
            ViewBindingAdapter.setPaddingTop(emptyView, elevationValue)
            ViewBindingAdapter.setPaddingTop(toolbar, elevationValue)
        }
        if (dirtyFlags and 0x3012L != 0L) {
            // The timer label text goes into followButton.
            TextViewBindingAdapter.setText(followButton, timerLabel)
        }
        if (dirtyFlags and 0x3040L != 0L) {
            BindingAdapters.setGone(commentView, hideCommentInput)
        }
        if (dirtyFlags and 0x3080L != 0L) {
            BindingAdapters.setGone(tabLayout, hideTabs)
            // tabStyle is null only when the tab group is not dirty, and in that case this block
            // does not run.
            BindingAdapters.setTabs(tabLayout, tabs, tabStyle)
        }
        // Included bindings are flushed last, so the match set on headerInclude above is bound in
        // this same pass.
        ViewDataBinding.executeBindingsOn(headerInclude)
        ViewDataBinding.executeBindingsOn(bannerBinding)
    }

    /**
     * Sets only 0x2000, which every group mask in executeBindings contains, so the next pass
     * recomputes everything. Both included bindings are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        headerInclude.invalidateAll()
        bannerBinding.invalidateAll()
        super.requestRebind()
    }

    /**
     * Reports pending work if this binding or either included binding has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true
        }
        return bannerBinding.hasPendingBindings()
    }

    companion object {
        /**
         * The slot count of 26 must match the count given to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(26)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Inside the view in slot 4, view_match_status is included and its binding lands in
            // slot 18, which goes to the superclass. Inside slot 13, item_banner lands in slot 19
            // as bannerBinding.
            sIncludes.setIncludes(
                4, arrayOf("view_match_status"),
                intArrayOf(18), intArrayOf(R.layout.view_match_status)
            )
            sIncludes.setIncludes(
                13, arrayOf("item_banner"),
                intArrayOf(19), intArrayOf(R.layout.item_banner)
            )
            // Views found by id get fixed slots 20 to 25, after the tagged views and the included
            // bindings.
            sViewsWithIds.put(R.id.appbar, 20)
            sViewsWithIds.put(io.intercom.android.R.id.barrier, 21)
            sViewsWithIds.put(R.id.space, 22)
            sViewsWithIds.put(R.id.comments, 23)
            sViewsWithIds.put(R.id.view_pager_social, 24)
            sViewsWithIds.put(R.id.bottom_bar, 25)
        }
    }
}
