/*
 * Binds the tables screen: an app bar with a toolbar and a filter badge, a swipe-to-refresh
 * container holding an included flat table layout, and an included table selector, all driven by
 * one TablesFragment variable. LiveData slots 1 to 4 (filter count, loading, table state, sorted
 * table) are registered from the fragment and its view model, and they and slot 0 set bits in
 * dirtyFlags through onFieldChange. executeBindings tests combined masks, so each view is
 * refreshed only when one of its inputs, the fragment or invalidate-all changed. The two included
 * bindings share the lifecycle owner, are invalidated and checked for pending work together with
 * this one, and are flushed at the end of each pass. Clicks, pull to refresh and menu items all
 * route back into the fragment.
 */
package app.databinding

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners.ClickListener
import app.listeners.MenuItemListener
import app.listeners.SwipeRefreshListener
import app.ui.handlers.TablePickerListener
import bindingadapters.ViewBadgeBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import monthyearpicker.TablePicker
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.ui.fragment.TablesFragment
import se.velrivik.pitch.utils.BindingAdapters
import state.Placeholder
import tablesort.ItemBinding

/**
 * Binding indices: 0 root, 1 app bar, 2 toolbar, 3 swipe refresh, 4 table container, 5 and 6 the
 * included flat table and table selector bindings.
 */
class FragmentTablesBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : TablesBinding(
    bindingComponent,
    view,
    bindings[1] as AppBarLayout,
    bindings[5] as TableBinding2,
    bindings[2] as Toolbar
), ClickListener.ClickHandler, SwipeRefreshListener.RefreshTarget, MenuItemListener.MenuItemTarget {

    // Dirty bits: 0x1 flat table, 0x2 filter count, 0x4 loading, 0x8 table state,
    // 0x10 sorted table, 0x20 fragment, 0x40 invalidate all
    var dirtyFlags = -1L
    /**
     * Included view_table_selector binding; it receives the loading flag, the sorted table and the
     * picker click listener.
     */
    val tableSelector: TableBinding
    val swipeRefresh: SwipeRefreshLayout
    /**
     * Holds the included item_table_flat layout.
     */
    val tableContainer: FrameLayout
    /**
     * Source ids 4 and 2 select the branch in onClick.
     */
    val tableSelectorClickCallback: ClickListener
    val navigationClickCallback: ClickListener
    val refreshCallback: SwipeRefreshListener
    val menuItemCallback: MenuItemListener

    /**
     * mapBindings collects 7 entries and uses includes to create the two child bindings at indices
     * 5 and 6.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, null))

    init {
        appBar.tag = null
        // setContainedBinding ties each child to this binding, so the children's rebind requests
        // are driven from here.
        setContainedBinding(tableFlat)
        (bindings[0] as ConstraintLayout).tag = null
        tableSelector = bindings[6] as TableBinding
        setContainedBinding(tableSelector)
        swipeRefresh = bindings[3] as SwipeRefreshLayout
        swipeRefresh.tag = null
        tableContainer = bindings[4] as FrameLayout
        tableContainer.tag = null
        toolbar.tag = null
        view.setTag(R.id.dataBinding, this)
        tableSelectorClickCallback = ClickListener(this, 4)
        navigationClickCallback = ClickListener(this, 2)
        refreshCallback = SwipeRefreshListener(this, 3)
        menuItemCallback = MenuItemListener(this)
        // This must run last, because it also invalidates both children, which are only assigned
        // above.
        invalidateAll()
    }

    /**
     * The children get the same owner, so their LiveData observation starts and stops with this
     * screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        tableFlat.setLifecycleOwner(lifecycleOwner)
        tableSelector.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 62, the fragment, is accepted. Changing it marks 0x20, which is in every data mask,
     * so the next pass reads all fragment-derived data again.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (62 == variableId) {
            fragment = variable as TablesFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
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
     * Each of the four onChange handlers marks one bit for field id 0 only: loading 0x4, table
     * state 0x8, sorted table 0x10, filter count 0x2.
     */
    fun onChangeIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeTableState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeSortedTable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeFilterCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Opens a bottom sheet picker that lists every table's display name with the current
            // one preselected; nothing opens when no table is selected. indexOfFirst gives -1 when
            // no name matches.
            4 -> {
                val tablesFragment = fragment
                if (tablesFragment != null) {
                    val selectedTable = tablesFragment.viewModel.selectedTable.value
                    if (selectedTable != null) {
                        val bottomSheetDialog = BottomSheetDialog(tablesFragment.requireContext(), R.style.AppTheme_BottomSheet_Dialog)
                        val tablePicker = TablePicker(tablesFragment.requireContext())
                        val tables = tablesFragment.viewModel.tables.map { it.displayName }
                        tablePicker.setData(tables)
                        tablePicker.setSelectedItemPosition(tables.indexOfFirst { it == selectedTable.displayName })
                        tablePicker.setItemSelectedListener(TablePickerListener(tablesFragment, bottomSheetDialog))
                        bottomSheetDialog.setContentView(tablePicker)
                        bottomSheetDialog.create()
                        // The window is sized with requestedOrientationLock as width and full
                        // height; if the window is null, sizing is skipped.
                        bottomSheetDialog.window?.setLayout(tablesFragment.requestedOrientationLock, ViewGroup.LayoutParams.MATCH_PARENT)
                        // Set before show, so the sheet opens fully expanded rather than at its
                        // peek height.
                        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        bottomSheetDialog.show()
                    }
                }
            }
            // The navigation icon acts as back, and only while the fragment is attached to an
            // activity.
            2 -> {
                val hostFragment: Fragment? = fragment
                if (hostFragment != null) {
                    val activity = hostFragment.activity
                    if (activity != null) {
                        activity.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Toolbar menu items go to the fragment's normal options handler.
     */
    override fun onMenuItem(item: MenuItem) {
        val tablesFragment = fragment
        if (tablesFragment != null) {
            tablesFragment.onOptionsItemSelected(item)
        }
    }

    /**
     * Pull to refresh asks the view model to invalidate. The spinner itself follows tableState,
     * not this call.
     */
    override fun refreshData() {
        val tablesFragment = fragment
        if (tablesFragment != null) {
            val viewModel = tablesFragment.viewModel
            if (viewModel != null) {
                viewModel.invalidate()
            }
        }
    }

    override fun executeBindings() {
        // Takes a snapshot and clears under the lock, so changes made during the pass schedule a
        // new rebind.
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val tablesFragment = fragment
        var refreshing = false
        var loading: Boolean? = null
        var bottomSpace = 0.0f
        var filterCount = 0
        var sortSheet: ItemBinding<*>? = null
        var sortedTable: LiveData<Table>? = null
        // 0x7e is every bit except 0x1, so a change marked only by slot 0 reads nothing here.
        if ((dirty and 0x7eL) != 0L) {
            // 0x62 covers filter count, fragment or invalidate-all; the same mask later updates
            // the badge.
            if ((dirty and 0x62L) != 0L) {
                val filterCountData = tablesFragment?.filterCount
                updateLiveDataRegistration(1, filterCountData)
                filterCount = ViewDataBinding.safeUnbox(filterCountData?.value)
            }
            // sortSheetLazy is read only when the fragment changed or on invalidate-all.
            sortSheet = if ((dirty and 0x60L) != 0L && tablesFragment != null) tablesFragment.sortSheetLazy.value else null
            if ((dirty and 0x7cL) != 0L) {
                val viewModel = tablesFragment?.viewModel
                // 0x64 covers loading, fragment or invalidate-all. Example: a loading change alone
                // leaves dirty at 0x4, so only this block, setRating and setFlag run; the badge,
                // table state and sorted table are left alone.
                val loadingFlags = dirty and 0x64L
                if (loadingFlags != 0L) {
                    val loadingData = viewModel?.isLoading
                    updateLiveDataRegistration(2, loadingData)
                    loading = loadingData?.value
                    val isLoading = ViewDataBinding.safeUnbox(loading)
                    if (loadingFlags != 0L) {
                        dirty = dirty or if (isLoading) 256L else 128L
                    }
                    // While loading, the flat table gets the table_bottom_space dimension in
                    // pixels; otherwise it gets space_null.
                    val dimenId = if (isLoading) R.dimen.table_bottom_space else R.dimen.space_null
                    bottomSpace = root.resources.getDimension(dimenId)
                }
                if ((dirty and 0x68L) != 0L) {
                    val tableStateData = viewModel?.tableState
                    updateLiveDataRegistration(3, tableStateData)
                    // The refresh spinner shows exactly while the table state holds a Placeholder.
                    refreshing = tableStateData?.value is Placeholder
                }
                // 0x70 covers sorted table, fragment or invalidate-all. The LiveData object
                // itself, not its value, is handed to both children.
                if ((dirty and 0x70L) != 0L) {
                    sortedTable = viewModel?.sortedTable
                    updateLiveDataRegistration(4, sortedTable)
                    sortedTable?.value
                }
            }
        }
        if ((dirty and 0x62L) != 0L) {
            ViewBadgeBindings.setBadge(appBar, filterCount)
        }
        if ((dirty and 0x60L) != 0L) {
            tableFlat.setItem(sortSheet)
        }
        if ((dirty and 0x64L) != 0L) {
            tableFlat.setRating(bottomSpace)
            tableSelector.setFlag(loading)
        }
        if ((dirty and 0x70L) != 0L) {
            tableFlat.setTable(sortedTable)
            tableSelector.setTableData(sortedTable)
        }
        // Listeners are attached only on invalidate-all, which init triggers, and not on each data
        // change.
        if ((dirty and 0x40L) != 0L) {
            tableSelector.setClickListener(tableSelectorClickCallback)
            BindingAdapters.setRefreshListener(swipeRefresh, refreshCallback)
            // Returning true marks every menu click as handled.
            toolbar.setOnMenuItemClickListener { item ->
                menuItemCallback.onMenuItemClick(item)
                true
            }
            BindingAdapters.setNavigationClickListener(toolbar, navigationClickCallback)
            BindingAdapters.setNavigationIconTint(toolbar, getColorFromResource(toolbar, R.color.navigation_button_tint))
        }
        if ((dirty and 0x68L) != 0L) {
            BindingAdapters.setRefreshing(swipeRefresh, refreshing)
        }
        // The children flush after this binding has pushed new values into them, so they draw with
        // this pass's data.
        tableFlat.executePendingBindings()
        tableSelector.executePendingBindings()
    }

    /**
     * Pending work in either child also counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (tableFlat.hasPendingBindings()) {
            return true
        }
        if (tableSelector.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Both children are invalidated as well, then a single rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        tableFlat.invalidateAll()
        tableSelector.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 0 sets 0x1 directly; slots 1 to 4 go to the matching onChange handler. Any other slot
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> return onChangeFilterCount(fieldId)
            2 -> return onChangeIsLoading(fieldId)
            3 -> return onChangeTableState(fieldId)
            4 -> return onChangeSortedTable(fieldId)
        }
        return false
    }

    /**
     * includes tells mapBindings where the included layouts sit: under root index 0,
     * view_table_selector becomes binding 6, and inside the container at index 4, item_table_flat
     * becomes binding 5.
     */
    companion object {
        @JvmField
        val includes = ViewDataBinding.IncludedLayouts(7)

        init {
            includes.setIncludes(0, arrayOf("view_table_selector"), intArrayOf(6), intArrayOf(R.layout.view_table_selector))
            includes.setIncludes(4, arrayOf("item_table_flat"), intArrayOf(5), intArrayOf(R.layout.item_table_flat))
        }
    }
}
