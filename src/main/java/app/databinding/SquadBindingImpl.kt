/*
 * Binds the squad screen to a SquadFragment and to six LiveData fields of its viewModel, tracking
 * what needs refreshing in a bitmask of dirty flags. setVariable and the per-field change
 * callbacks only set bits; executeBindings later takes and clears the mask under the lock, reads
 * only the values whose bits are set, re-registers the LiveData observers and pushes the values
 * into the views. Four click listeners route through handleClick to the fragment for back
 * navigation, hiding the overlays or revealing the sort options. The included view_state binding
 * gets the lifecycle owner, invalidation, pending checks and the content state from here.
 */
package app.databinding

import adapter.ItemAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import com.google.android.material.appbar.AppBarLayout
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.ui.fragment.SquadFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.ViewAnimations
import viewstate.ContentState

/**
 * Implements ClickListener.ClickHandler so the listeners created in init call back into
 * handleClick with their source id.
 */
class SquadBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SquadBinding(
    bindingComponent,
    view,
    bindings[13] as AppBarLayout,
    bindings[7] as View,
    bindings[4] as View,
    bindings[6] as RecyclerView,
    bindings[8] as RecyclerView,
    bindings[1] as Toolbar
), ClickListener.ClickHandler {

    /**
     * Maps the inflated hierarchy into a 15-slot array that the primary constructor reads by fixed
     * index, using sIncludes for the view_state include and sViewsWithIds for the extra ids.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds))

    /**
     * Bit legend: 0x1 title, 0x2 selectedOrder, 0x4 state, 0x8 players, 0x10 sortOrders, 0x20
     * titleHidden, 0x40 fragment variable, 0x80 full invalidation. Each refresh mask in
     * executeBindings combines its field bit with 0xc0, for example 0xc1 for the title, so a new
     * fragment or invalidateAll refreshes everything. The starting -1 is replaced by 0x80 when
     * init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    val sortButton: AppCompatTextView

    val fallbackTitle: TextView

    val titleView: TextView

    val viewState: ViewStateBinding

    val sortBar: RelativeLayout

    /**
     * Source ids are 4 for the sort button, 2 for overlay2, 3 for overlay and 1 for toolbar
     * navigation; handleClick switches on these numbers, so they must stay in step with init.
     */
    val sortClickListener: ClickListener

    val overlay2ClickListener: ClickListener

    val overlayClickListener: ClickListener

    val navigationClickListener: ClickListener

    init {
        (bindings[0] as LinearLayout).tag = null
        sortButton = bindings[10] as AppCompatTextView
        sortButton.tag = null
        fallbackTitle = bindings[2] as TextView
        fallbackTitle.tag = null
        titleView = bindings[3] as TextView
        titleView.tag = null
        (bindings[5] as CoordinatorLayout).tag = null
        viewState = bindings[11] as ViewStateBinding
        // Registers the included view_state binding as a child of this one.
        setContainedBinding(viewState)
        sortBar = bindings[9] as RelativeLayout
        sortBar.tag = null
        overlay.tag = null
        overlay2.tag = null
        playersList.tag = null
        sortOptions.tag = null
        toolbar.tag = null
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        sortClickListener = ClickListener(this, 4)
        overlay2ClickListener = ClickListener(this, 2)
        overlayClickListener = ClickListener(this, 3)
        navigationClickListener = ClickListener(this, 1)
        // Schedules the first full binding pass by setting the 0x80 bit.
        invalidateAll()
    }

    /**
     * Passes the same lifecycle owner on to the included binding, so both bindings share it.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewState.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts only variable id 62, the fragment. It sets bit 0x40, which every refresh mask
     * includes, notifies observers of property 62 and requests a rebind. Any other id returns
     * false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            fragment = variable as SquadFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(62)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each onChange callback reacts only to fieldId 0; on a match it sets its field's bit and
     * returns true to report the change, otherwise it returns false and leaves the flags alone.
     */
    fun onChangeViewModelSortOrders(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeViewModelSelectedOrder(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeViewModelPlayers(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeViewModelTitleHidden(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeViewModelState(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    // Called when one of the observed view model LiveData fields changes
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 selectedOrder, 2 state, 3 players, 4 sortOrders, 5 titleHidden. The title slot
        // is handled inline with the same fieldId 0 rule, and unknown slots return false.
        when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                return onChangeViewModelSelectedOrder(fieldId)
            }
            2 -> {
                return onChangeViewModelState(fieldId)
            }
            3 -> {
                return onChangeViewModelPlayers(fieldId)
            }
            4 -> {
                return onChangeViewModelSortOrders(fieldId)
            }
            5 -> {
                return onChangeViewModelTitleHidden(fieldId)
            }
        }
        return false
    }

    /**
     * Source ids come from the listeners built in init; both overlays (2 and 3) lead to the same
     * hideOverlays call.
     */
    override fun handleClick(sourceId: Int, view: View) {
        when (sourceId) {
            4 -> {
                setFragmentSortClick()
            }
            2 -> {
                setFragmentScrollClick()
            }
            3 -> {
                setFragmentScrollClick()
            }
            1 -> {
                setFragmentGoBack()
            }
        }
    }

    /**
     * Does nothing without a fragment; otherwise it forwards to the activity's back handling,
     * which is also skipped when the fragment has no activity.
     */
    private fun setFragmentGoBack() {
        if (fragment != null) {
            fragment?.activity?.onBackPressed()
        }
    }

    private fun setFragmentScrollClick() {
        if (fragment != null) {
            fragment?.hideOverlays()
        }
    }

    /**
     * Reads the fragment once into a local so the null check holds for the whole block. The
     * visibility check on overlay keeps a second tap from restarting the animations while the sort
     * options are already shown.
     */
    private fun setFragmentSortClick() {
        val fragment = this.fragment
        if (fragment != null && (fragment.binding as SquadBinding).overlay.visibility != View.VISIBLE) {
            with(fragment) {
                (binding as SquadBinding).overlay.apply {
                    // Views are made visible before their animations start, so the fade and the
                    // slide are drawn.
                    visibility = View.VISIBLE
                }
                (binding as SquadBinding).overlay2.apply {
                    visibility = View.VISIBLE
                }
                (binding as SquadBinding).sortOptions.apply {
                    visibility = View.VISIBLE
                }

                // Fade in the overlays and slide in the sort options
                ViewAnimations.playAnimation((binding as SquadBinding).overlay, R.anim.overlay_fade_in) {}
                ViewAnimations.playAnimation((binding as SquadBinding).overlay2, R.anim.overlay_fade_in) {}
                ViewAnimations.playAnimation((binding as SquadBinding).sortOptions, R.anim.top_sheet_in) {}
            }
        }
    }

    /**
     * Takes the pending bits and resets them under the lock, so changes that arrive during this
     * pass set fresh bits and schedule another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fragment = this.fragment
        var sortOptionsAdapter: ItemAdapter? = null
        var playersAdapter: ItemAdapter? = null
        var title: String? = null
        var orderTitle: CharSequence? = null
        var state: ContentState? = null
        var players: List<*>? = null
        var sortOrders: List<*>? = null
        var sortBarVisibility = 0
        var titleHidden = false
        var titleShown = false
        if ((dirtyFlags and 0xffL) != 0L) {
            // Adapters come from the fragment and are read only when the fragment changed or on
            // full invalidation, not on each data change.
            if ((dirtyFlags and 0xc0L) != 0L && fragment != null) {
                sortOptionsAdapter = fragment.sortOptionsAdapter
                playersAdapter = fragment.playersAdapter
            }
            // With no fragment, viewModel is null and every value below stays at its null or false
            // default.
            val viewModel = fragment?.viewModel
            if ((dirtyFlags and 0xc1L) != 0L) {
                val titleData = viewModel?.title
                // Re-registers slot 0 on the current title LiveData, so its later changes arrive
                // through x with localFieldId 0; the same pattern repeats for slots 1 to 5.
                updateLiveDataRegistration(0, titleData)
                title = titleData?.value
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val selectedOrderData = viewModel?.selectedOrder
                updateLiveDataRegistration(1, selectedOrderData)
                val selectedOrder: PlayersOrder? = selectedOrderData?.value
                // The order is turned into text with the root view's context; with no selected
                // order, orderTitle stays null.
                orderTitle = selectedOrder?.getTitle(root.context)
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val stateData = viewModel?.state
                updateLiveDataRegistration(2, stateData)
                state = stateData?.value
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val playersData = viewModel?.players
                updateLiveDataRegistration(3, playersData)
                players = playersData?.value
            }
            val sortOrdersDirty = dirtyFlags and 0xd0L
            if (sortOrdersDirty != 0L) {
                val sortOrdersData = viewModel?.sortOrders
                updateLiveDataRegistration(4, sortOrdersData)
                sortOrders = sortOrdersData?.value
                // The sort bar is hidden when there are fewer than two orders to pick from
                val hideSortBar = (sortOrders?.size ?: 0) < 2
                if (sortOrdersDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (hideSortBar) 0x200L else 0x100L
                }
                // Example: one sort order gives size 1, which is below 2, so the bar is GONE; a
                // null list counts as size 0 and hides it as well.
                sortBarVisibility = if (hideSortBar) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                val titleHiddenData = viewModel?.titleHidden
                updateLiveDataRegistration(5, titleHiddenData)
                // safeUnbox turns a null Boolean into false, so a missing titleHidden value leaves
                // the title shown.
                titleHidden = ViewDataBinding.safeUnbox(titleHiddenData?.value)
                titleShown = ViewDataBinding.safeUnbox(!titleHidden)
            }
        }
        // Only invalidateAll sets 0x80, so click listeners, recycler setup and toolbar styling run
        // once per full invalidation rather than on every data change.
        if ((dirtyFlags and 0x80L) != 0L) {
            sortButton.setOnClickListener(sortClickListener)
            overlay.setOnClickListener(overlayClickListener)
            overlay2.setOnClickListener(overlay2ClickListener)
            BindingAdapters.setupRecycler(playersList, null)
            BindingAdapters.setNavigationClick(toolbar, navigationClickListener)
            BindingAdapters.setNavigationTint(toolbar, ViewDataBinding.q(R.color.navigation_button_tint, toolbar))
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(sortButton, orderTitle)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // The two title views get opposite flags, so they switch as a pair when titleHidden
            // changes.
            BindingAdapters.setGone(fallbackTitle, titleShown)
            BindingAdapters.setGone(titleView, titleHidden)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // Hands the content state to the included binding, whose setState marks it dirty and
            // requests its own rebind.
            viewState.setState(state)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            sortBar.visibility = sortBarVisibility
            BindingAdapters.setItems(sortOptions, sortOrders)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            // Adapters are attached here, before the player items are set in the block that
            // follows.
            BindingAdapters.setItemAdapter(playersList, playersAdapter)
            BindingAdapters.setItemAdapter(sortOptions, sortOptionsAdapter)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            BindingAdapters.setItems(playersList, players)
        }
        viewState.o()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // This binding's own bits are checked first; otherwise pending work in the included
        // binding also counts.
        return viewState.hasPendingBindings()
    }

    /**
     * Replaces the pending bits with 0x80 instead of adding to them. Every refresh mask includes
     * 0x80, so all views are still refreshed, and the included binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        viewState.invalidateAll()
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.a(5, intArrayOf(11), intArrayOf(R.layout.view_state), arrayOf("view_state"))
            // Views that have ids but no bindings of their own get slots 12 to 14 of the mapped
            // array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appBar, 12)
            sViewsWithIds.put(R.id.filters, 13)
            sViewsWithIds.put(R.id.sortLabel, 14)
        }
    }
}
