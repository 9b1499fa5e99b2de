/*
 * Binds a series list screen to a SeriesListFragment. The fragment's view model supplies three
 * LiveData values (loading, items and viewState) in slots 0 to 2, which drive the pull-to-refresh
 * spinner, the list contents and the MultiStateView state. setViewmodel and onFieldChange set
 * dirty bits under the lock; executeBindings snapshots and clears them, reads only what the bits
 * require and updates the matching views. A pull to refresh goes through a reused
 * RefreshListenerImpl to the view model's data source. The back button records a tracking event
 * and navigates up.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.activity.context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners.ClickListener
import app.navigation.FragmentNavigation
import events.TrackingEvents
import app.ui.handlers.ItemBindingRegistry
import app.ui.state.StateViewBindings
import com.kennyc.view.MultiStateView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.ui.custom.PullToRefresh
import se.velrivik.pitch.ui.fragment.series.SeriesListFragment
import series.StatusViewModel
import se.velrivik.pitch.utils.BindingAdapters

class SeriesListBinding3 private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : ItemBindingBase(bindingComponent, root, 3
, views[5] as ConstraintLayout
), ClickListener.ClickHandler {

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    val clickListener: ClickListener
    /**
     * Created lazily in executeBindings and kept across passes; only its viewmodel field is
     * replaced.
     */
    var refreshListenerImpl: RefreshListenerImpl? = null;

    val backButton: ImageView

    val pullToRefresh: PullToRefresh

    val stateView: MultiStateView

    val recyclerView: ElementsListView

    /**
     * Bits: 0x1 is loading, 0x2 items, 0x4 viewState, 0x8 a new fragment and 0x10 a full rebind.
     * Each view group tests its own LiveData bit plus 0x18, for example 0x19 for loading.
     */
    var dirtyFlags: Long = -1
    override fun setVariable(variableId: Int, variable: Any?): Boolean{
        val variableSet: Boolean = when (variableId) {
        62 -> {
            setViewmodel(variable as SeriesListFragment?)
            true
        }
        else -> false
        }
        return variableSet;
    }

    /**
     * The fragment goes into the base field mSecondaryData. Marking 0x8 makes every LiveData be
     * re-read and the refresh listener and item binding be set again.
     */
    fun setViewmodel(viewmodel : SeriesListFragment?) {
        this.mSecondaryData = viewmodel
        synchronized(this) {
            dirtyFlags = dirtyFlags  or 0x8L
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Slot 0 is handled inline and slots 1 and 2 through helpers; in each case only fieldId 0
     * marks a bit and returns true.
     */
    override fun onFieldChange(localFieldId: Int, viewmodel: Any?, fieldId: Int): Boolean {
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
                return onChangeViewmodelItems(fieldId)
            }
            2 -> {
                return onChangeViewmodelViewState(fieldId)
            }
        }
        return false
    }

        /**
         * The click action number is not checked. With a fragment bound, the back-button tracking
         * event is recorded before navigating up.
         */
        override fun onClickInternal(clickAction: Int, view: View) {
            val fragment = mSecondaryData as SeriesListFragment?
            if (fragment != null) {
                val event = TrackingEvents.backButton
                event.track(context)
                FragmentNavigation.navController(fragment).navigateUp();
            }
    }

    fun onChangeViewmodelItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags =  dirtyFlags or 0x2L
                return true
            }
        }
        return false

    }

    fun onChangeViewmodelViewState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags =  dirtyFlags or 0x4L
                return true
            }
        }
        return false

    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val fragment = mSecondaryData as SeriesListFragment?
        var viewmodelLoading: kotlin.Boolean = false
        var viewmodelRefreshListenerImpl: RefreshListenerImpl? = null
        // read fragment.viewModel
        val viewmodel = if ((dirtyFlagsLocal and 0x1fL) != 0L) fragment?.viewModel else null
        if ((dirtyFlagsLocal and 0x19L) != 0L) {
                // read viewmodel.loading
                val viewmodelLoadingLiveData = viewmodel?.loading
                updateLiveDataRegistration(0, viewmodelLoadingLiveData)
                // safeUnbox turns a null loading value into false, so the spinner stops when no
                // value is known.
                viewmodelLoading = ViewDataBinding.safeUnbox(viewmodelLoadingLiveData?.value)
        }
        // Without a view model, the local listener stays null and null is passed to
        // setOnRefreshListener. Otherwise the single cached instance is pointed at the current
        // view model.
        if ((dirtyFlagsLocal and 0x18L) != 0L && viewmodel != null) {
                viewmodelRefreshListenerImpl =  refreshListenerImpl
                if (viewmodelRefreshListenerImpl == null) {
                    viewmodelRefreshListenerImpl = RefreshListenerImpl()
                    refreshListenerImpl = viewmodelRefreshListenerImpl;
                }
                viewmodelRefreshListenerImpl.viewmodel = viewmodel
        }
        // Example: when items emit, the flags are 0x2. That passes 0x1f and 0x1a, so the view
        // model is read and the list is resubmitted, but it fails 0x19, 0x1c and 0x18, leaving the
        // spinner, state view and refresh listener untouched.
        val viewmodelItems = if ((dirtyFlagsLocal and 0x1aL) != 0L) {
                // read viewmodel.items
                val viewmodelItemsLiveData = viewmodel?.items
                updateLiveDataRegistration(1, viewmodelItemsLiveData)
                viewmodelItemsLiveData?.value
        } else null
        val viewmodelViewState = if ((dirtyFlagsLocal and 0x1cL) != 0L) {
                // read viewmodel.viewState
                val viewmodelViewStateLiveData = viewmodel?.viewState
                updateLiveDataRegistration(2, viewmodelViewStateLiveData)
                viewmodelViewStateLiveData?.value
        } else null
        // read fragment.bigSeriesBinding
        val viewmodelBigSeriesBinding = if ((dirtyFlagsLocal and 0x18L) != 0L && fragment != null) fragment.bigSeriesBinding else null
        if ((dirtyFlagsLocal and 0x10L) != 0L) {
                backButton.setOnClickListener(clickListener);
        }
        // The refresh listener and the item binding both follow the fragment, so they are redone
        // only on 0x8 or 0x10.
        if ((dirtyFlagsLocal and 0x18L) != 0L) {
                BindingAdapters.setOnRefreshListener(pullToRefresh, viewmodelRefreshListenerImpl);
            ItemBindingRegistry.setBinding(recyclerView, viewmodelBigSeriesBinding);
        }
        if ((dirtyFlagsLocal and 0x19L) != 0L) {
                BindingAdapters.setRefreshing(pullToRefresh, viewmodelLoading);
        }
        if ((dirtyFlagsLocal and 0x1cL) != 0L) {
            StateViewBindings.setState(stateView, viewmodelViewState)
        }
        if ((dirtyFlagsLocal and 0x1aL) != 0L) {
                ItemBindingRegistry.submitItems(recyclerView, viewmodelItems)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Forwards a pull to refresh to the view model by posting false to its data source's refresh.
     * viewmodel must have been set by executeBindings before a refresh fires.
     */
    class RefreshListenerImpl : SwipeRefreshLayout.OnRefreshListener {
        var viewmodel: StatusViewModel? = null;

        override fun onRefresh() {
            viewmodel!!.dataSource().refresh.post(false)
        }
    }
companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray();
        init {
                sViewsWithIds.put(io.intercom.android.R.id.toolbar, 5);
    }
}
    /**
     * Keeps typed references to slots 1 to 4, clears their binding tags, registers this binding on
     * the root, creates the back listener and schedules the first full bind. Slot 5, the id-mapped
     * view, is passed to the base class.
     */
    init {
                (views[0] as ConstraintLayout).setTag(null);
                backButton = views[1] as ImageView;
                backButton.setTag(null);
                pullToRefresh = views[2] as PullToRefresh;
                pullToRefresh.setTag(null);
                stateView = views[3] as MultiStateView;
                stateView.setTag(null);
                recyclerView = views[4] as ElementsListView;
                recyclerView.setTag(null);
                root.setTag(R.id.dataBinding, this);
                // listeners
            clickListener = ClickListener(this, 1);
        invalidateAll();
    }
}
