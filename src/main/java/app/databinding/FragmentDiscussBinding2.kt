/*
 * Binds the discuss screen layout to a DiscussFragment and its view model, and routes clicks and
 * pull-to-refresh back to them. Each input owns one bit of dirtyFlags: the five LiveData slots set
 * 0x1 through 0x10 via onFieldChange, the fragment variable sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * mask shares a bit with them. The view_state include is a nested binding whose invalidation,
 * pending state and execution are forwarded alongside this one. The click and refresh listeners
 * call back with numeric ids that onClick and refreshData turn into view model or navigation
 * calls.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.actions.PremiumPathAction
import app.discuss.DiscussState
import app.feed2.DiscussViewModel
import app.fragmentnavigation.FragmentNavigation
import app.listeners.ClickListener
import app.listeners.SwipeRefreshListener
import app.profile.ProfileState
import app.state.CountState
import app.ui.handlers.applyItemBindingRegistry
import app.ui.handlers.submitItems
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.ui.custom.PullToRefresh
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.NestedCoordinatorLayout
import se.velrivik.pitch.utils.navigateTo

/**
 * The views come out of the array filled by mapBindings, by slot index: 9 is the included
 * view_state binding, 10 to 12 are the id-only views from viewsWithIds, and the rest are layout
 * views with binding expressions.
 */
class FragmentDiscussBinding2 private constructor(
        d_: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : FragmentDiscussBinding(d_, view,
        os[11] as AppBarLayout,
        os[3] as MaterialButton,
        os[12] as MaterialCardView,
        os[6] as MaterialButton,
        os[5] as MaterialButton,
        os[8] as ElementsListView) ,  ClickListener.ClickHandler , SwipeRefreshListener.RefreshTarget {

    /**
     * Maps all 13 view slots of the layout, using the companion's include and id tables, before
     * delegating to the primary constructor.
     */
    constructor(view: View, d_: DataBindingComponent?) :
            this(d_, view, ViewDataBinding.mapBindings(d_, view, 13, includes, viewsWithIds))

    /**
     * Bit map: 0x1 isLoading, 0x2 feedsState (order), 0x4 current user, 0x8 errorState, 0x10
     * feedsLiveData, 0x20 fragment, 0x40 full rebind. The initial value is replaced when init
     * calls invalidateAll.
     */
    var dirtyFlags: Long = -1
    /**
     * The second argument is the source id handed back to onClick: 1 is the premium button, 3 the
     * first (liked) button and 2 the second (inserted) button. The refresh listener uses id 4 and
     * calls refreshData.
     */
    val premiumClickListener = ClickListener(this, 1)
    val likedClickListener = ClickListener(this, 3)
    val secondClickListener = ClickListener(this, 2)
    val refreshListener = SwipeRefreshListener(this, 4)
    val appBarLayout: AppBarLayout = os[1] as AppBarLayout
    val titleView: TextView = os[2] as TextView
    /**
     * Binding of the included view_state layout, placed at slot 9 by the include table in the
     * companion.
     */
    val viewState: ViewStateBinding? = os[9] as ViewStateBinding?
    val refreshLayout: PullToRefresh = os[7] as PullToRefresh
    /**
     * The Toolbar at slot 10 is only cast, never kept.
     */
    init {
        os[10] as Toolbar
        // Clearing the tags drops the layout's binding markers from the views so they are not
        // treated as unbound.
        closeButton.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        this.appBarLayout.setTag(null)
        this.titleView.setTag(null)
        (os[4] as NestedCoordinatorLayout).setTag(null)
        // Registers view_state as a child binding so it shares this binding's lifecycle owner and
        // rebind cycle.
        setContainedBinding(this.viewState)
        this.refreshLayout.setTag(null)
        firstButton.setTag(null)
        secondButton.setTag(null)
        elementsList.setTag(null)
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this)
        // Queues the first bind with the 0x40 bit, which runs every section of executeBindings.
        invalidateAll()
    }
    /**
     * Pending if any own bit is set or the included view_state binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0.toLong()) {
                return true
            }
        }
        if (viewState!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites the flags with 0x40 alone; that is enough because every mask tested in
     * executeBindings contains 0x40.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40.toLong()
        }
        viewState!!.invalidateAll()
        requestRebind()
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewState!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Only
     * fieldId 0, a change of the whole value, marks anything dirty. For example, slot 2 (current
     * user) sets 0x4, which reruns the premium button section.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            2 -> {
                 `object` as LiveData<*>
                onChangeCurrentUser(fieldId)
            }
            3 -> {
                 `object` as LiveData<*>
                onChangeUiState(fieldId)
            }
            1 -> {
                 `object` as LiveData<*>
                onChangeOrder(fieldId)
            }
            4 -> {
                 `object` as LiveData<*>
                onChangeStatus(fieldId)
            }
            0 -> {
                 `object` as LiveData<*>
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                return true
            }
            else -> false
        }
    }


    /**
     * Slot 2 handler; returning true tells data binding a rebind is needed.
     */
    fun onChangeCurrentUser(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    fun onChangeUiState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    fun onChangeOrder(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    fun onChangeStatus(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10
                }
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 62 is accepted. Its bit 0x20 is in every fragment-derived mask (0x60, 0x61,
     * 0x62, 0x68, 0x70), so a new fragment rebinds all of them but not the premium button (0x44)
     * or the listeners (0x40).
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // 62 is the id of the fragment variable
            if (62 == variableId) {
                fragment = variable as DiscussFragment?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20
                }
                notifyPropertyChanged(62)
                requestRebind()
            }
            else {
                variableSet = false
            }
            return variableSet
    }



    companion object {
        /**
         * Slot 4 (the NestedCoordinatorLayout) hosts the view_state include at slot 9.
         * viewsWithIds gives id-only views their slots 10 to 12.
         */
        val includes: ViewDataBinding.IncludedLayouts?
        val viewsWithIds: SparseIntArray?
        init {
            includes = ViewDataBinding.IncludedLayouts(13)
            includes.setIncludes(4,
                    arrayOf("view_state"),
                    intArrayOf(9),
                    intArrayOf(R.layout.view_state))
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(io.intercom.android.R.id.toolbar, 10)
            viewsWithIds.put(io.intercom.android.R.id.app_bar_layout, 11)
            viewsWithIds.put(R.id.newTopic, 12)
        }
    }
    override fun executeBindings() {
        var tempOrder: Order? = null
        var tempErrorState: DiscussState? = null
        var tempFragmentArgumentsShowToolbar = false
        var tempIsLoadingValue = false
        var tempCombinedAdapterValuePainted: ProfileState? = null
        var tempFeedsValue: CountState? = null
        var canAccess = false
        val k: Long
        // Taking and clearing the flags in one locked step means a change arriving during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            k = dirtyFlags
            dirtyFlags = 0
        }
        val f = fragment
        var discussViewModel: DiscussViewModel? = null
        // 0x7b is the union of the fragment and view model bits. Slot 2 is excluded because
        // CurrentUser does not depend on the fragment.
        if (k and 0x7bL != 0L) {
            if (k and 0x60L != 0L) {
                if (f != null) {
                    val fA = f.arguments
                    // Null arguments give true, but a present Bundle without the key gives false.
                    // The next line negates the result; with no fragment the value stays false and
                    // becomes true after negation.
                    tempFragmentArgumentsShowToolbar = fA?.getBoolean("show_toolbar") ?: true
                    tempCombinedAdapterValuePainted = f.combinedAdapter.value
                }
                tempFragmentArgumentsShowToolbar = tempFragmentArgumentsShowToolbar.not() }
            discussViewModel = f?.discussModel
            if (k and 0x61L != 0L) {
                val tempIsLoaded = discussViewModel?.isLoading
                // Registering under slot 0 moves the observer to this view model's LiveData, so
                // later changes come back through onFieldChange as 0x1.
                updateLiveDataRegistration(0, tempIsLoaded)
                // A null LiveData or value unboxes to false.
                tempIsLoadingValue = ViewDataBinding.safeUnbox(tempIsLoaded?.value)
            }
            if (k and 0x62L != 0L) {
                val tempOrderLiveData = discussViewModel?.feedsState
                updateLiveDataRegistration(1, tempOrderLiveData)
                tempOrder = tempOrderLiveData?.value
            }
            if (k and 0x68L != 0L) {
                val tempErrorStateA = discussViewModel?.errorState
                updateLiveDataRegistration(3, tempErrorStateA)
                tempErrorState = tempErrorStateA?.value
            }
            if (k and 0x70L != 0L) {
                val tempFeedsLiveData = discussViewModel?.feedsLiveData
                updateLiveDataRegistration(4, tempFeedsLiveData)
                tempFeedsValue = tempFeedsLiveData?.value
            }
        }
        if (k and 0x44L != 0L) {
            val tempCurrentUserState = CurrentUser.currentUserState
            updateLiveDataRegistration(2, tempCurrentUserState)
            // Any null along the chain leaves access false.
            canAccess = tempCurrentUserState?.value?.canAccessPremiumContent ?: false
        }
        // Listeners are attached only on a full rebind; they look up the fragment at click time,
        // so a later fragment change needs no re-attach.
        if (k and 0x40L != 0L) {
            closeButton.setOnClickListener(premiumClickListener)
            BindingAdapters.setRefreshListener(refreshLayout, refreshListener)
            firstButton.setOnClickListener(likedClickListener)
            secondButton.setOnClickListener(secondClickListener)
        }
        if (k and 0x44L != 0L) {
            BindingAdapters.setPremiumEnabled(this.closeButton, canAccess, false)
        }
        if (k and 0x60L != 0L) {
            BindingAdapters.setToolbarVisibility(this.appBarLayout, tempFragmentArgumentsShowToolbar)
            applyItemBindingRegistry(this.elementsList, tempCombinedAdapterValuePainted)
        }
        if (k and 0x68L != 0L) {
            viewState!!.discussState = tempErrorState }
        if (k and 0x61L != 0L) {
            BindingAdapters.setRefreshing(refreshLayout, tempIsLoadingValue)
        }
        // A null order activates neither button; LIKED marks the first button and INSERTED the
        // second.
        if (k and 0x62L != 0L) {
            val isLiked = tempOrder == Order.LIKED
            BindingAdapters.setButtonActive(firstButton, isLiked, null, null)
            val isInserted = tempOrder == Order.INSERTED
            BindingAdapters.setButtonActive(secondButton, isInserted, null, null)
        }
        if (k and 0x70L != 0L) {
            submitItems(elementsList, tempFeedsValue) }
        // Runs the included binding after its discussState has been assigned above.
        executeBindingsOn(viewState)
    }
    /**
     * Each branch does nothing when the fragment, or its view model, is null.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when(sourceId) {
            1 -> {
                val f = fragment
                if (f != null) {
                    // guests are asked to finish registration instead of opening the premium path
                    if (!CurrentUser.isRegistered()) {
                        val activity: MainActivity? = f.mainActivity
                        activity?.showMessage(f.getString(R.string.guest_user_finish_registration))
                    } else {
                        navigateTo(FragmentNavigation.findNavController(f),
                                PremiumPathAction(SubscriptionSourceView.FORUM))
                    }
                }
            }
            2 -> {
                val d = fragment?.discussModel
                d?.setOrder(Order.INSERTED)
            }
            3 -> {
                val d = fragment?.discussModel
                d?.setOrder(Order.LIKED)
            }}
    }

    /**
     * Target of the refresh listener (id 4); a missing fragment or view model makes it a no-op.
     */
    override fun refreshData() {
        val d = fragment?.discussModel
        d?.refresh()
    }

}
