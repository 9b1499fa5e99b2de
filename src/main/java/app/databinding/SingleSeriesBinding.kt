/*
 * Binds the single series screen to a SingleSeriesFragment and its series view model. Three
 * LiveData values are watched: the series, the loaded state and the state shown by the
 * MultiStateView. Slot numbers given to updateLiveDataRegistration come back through x, which sets
 * bit 0x1, 0x2 or 0x4 in dirtyFlags. Setting the fragment sets 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears the flags and refreshes only the title, list, refresh
 * indicator, refresh listener, adapter or state view whose mask intersects them. The back button
 * and pull-to-refresh route user actions back to the fragment and view model.
 */
package app.databinding

import adapters.SingleSeriesVideosAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ClickListener
import bindings.TextViewBindings
import com.kennyc.view.MultiStateView
import events.NavigationEvents
import navigation.FragmentNavigation
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.custom.PullToRefresh
import se.velrivik.pitch.ui.fragment.series.SingleSeriesFragment
import se.velrivik.pitch.utils.BindingAdapters
import series.SeriesDetailViewModel
import state.MultiStateBindings
import state.ProfileState

/**
 * os holds the mapped views by index: 0 root, 1 back button, 2 title, 3 refresh layout, 4 state
 * view, 5 list and 6 the toolbar passed to the base. The count 3 matches the registration slots 0
 * to 2 used in executeBindings.
 */
class SingleSeriesBinding private constructor(view: View, d: DataBindingComponent?, os: Array<Any?>) : ItemBindingBase(d, view, 3, os[6] as ConstraintLayout), ClickListener.ClickHandler {
    var dirtyFlags: Long = -1
    val backButton: ImageView
    val titleView: TextView
    val refreshLayout: PullToRefresh
    val stateView: MultiStateView
    val videosList: androidx.recyclerview.widget.RecyclerView
    val backClickListener: ClickListener
    /**
     * Created on the first bind that has a view model, then reused; each later fragment or full
     * rebind only swaps its viewModel.
     */
    var refreshListener: SingleSeriesBinding.RefreshListener? = null

    constructor(view: View, d: DataBindingComponent?)
            : this(view, d, ViewDataBinding.mapBindings(d, view, 7, null, sViewsWithIds)) {
    }

    init {
        (os[0] as ConstraintLayout).setTag(null)
        this.backButton = os[1] as ImageView
        this.backButton.setTag(null)
        this.titleView = os[2] as TextView
        this.titleView.setTag(null)
        this.refreshLayout = os[3] as PullToRefresh
        this.refreshLayout.setTag(null)
        this.stateView = os[4] as MultiStateView
        this.stateView.setTag(null)
        this.videosList = os[5] as androidx.recyclerview.widget.RecyclerView
        this.videosList.setTag(null)
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this)
        this.backClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (62 == variableId) {
            secondaryData = variable as SingleSeriesFragment?
            synchronized(this) {
                // Bit 0x8 marks a new fragment, which is part of every mask in executeBindings, so
                // it rereads all three LiveData values.
                dirtyFlags = dirtyFlags or 8
            }
            notifyPropertyChanged(62)
            requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is also included in every mask, so a full invalidation rebinds everything,
            // including the back button listener.
            dirtyFlags = 16
        }
        requestRebind()
    }

    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        // Slot 0 is the series LiveData, 1 the loaded state and 2 the state LiveData. Each handler
        // sets only its own bit, and only when fieldId is 0.
        when (localFieldId) {
            0 -> return onChangeSeries(fieldId)
            1 -> return onChangeLoadedState(fieldId)
            2 -> return onChangeVideos(fieldId)
        }
        return false
    }

    fun onChangeSeries(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeLoadedState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeVideos(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun handleClick(type: Int, view: View) {
        // The click type is not checked because only one listener exists. The back event is sent
        // before navigating up, and nothing happens when no fragment is set.
        val singleSeriesFragment = secondaryData as SingleSeriesFragment?
        if (singleSeriesFragment != null) {
            val event = NavigationEvents.back
            event.send(androidx.activity.u_2.f)
            FragmentNavigation.findNavController(singleSeriesFragment).navigateUp()
        }
    }

    override fun executeBindings() {
        var seriesVideos: List<Feed>? = null
        val profileState: ProfileState?
        var dirtyFlags: Long
        val seriesName: String?
        val loadedState: Boolean
        var refreshListenerJava: SingleSeriesBinding.RefreshListener? = null
        val singleSeriesFragmentAdapter: SingleSeriesVideosAdapter?
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val singleSeriesFragment = secondaryData as SingleSeriesFragment?
        if (dirtyFlags and 0x1f != 0L) {
            val videoViewModel = singleSeriesFragment?.viewModel?.value
            if (dirtyFlags and 0x19 != 0L) {
                val seriesLiveData = videoViewModel?.seriesLiveData
                // Registering keeps the binding observing this LiveData in slot 0, so its later
                // changes come back through x as bit 0x1.
                updateLiveDataRegistration(0, seriesLiveData)
                val singleSeries = seriesLiveData?.value
                seriesName = singleSeries?.name
                seriesVideos = singleSeries?.videos
            } else {
                seriesName = null
            }
            if (dirtyFlags and 0x1a != 0L) {
                val loadedStateLiveData = videoViewModel?.loadedStateMapped
                updateLiveDataRegistration(1, loadedStateLiveData)
                // safeUnbox turns a null value, or a missing view model, into false, so the layout
                // then shows as not refreshing.
                loadedState = ViewDataBinding.safeUnbox(loadedStateLiveData?.value)
            } else {
                loadedState = false
            }

            // When the view model is missing, refreshListenerJava stays null and the refresh
            // layout is given no listener.
            if ((dirtyFlags and 0x18) != 0L && videoViewModel != null) {
                var refreshListenerJava1 = refreshListener
                if (refreshListenerJava1 == null) {
                    refreshListenerJava1 = RefreshListener()
                    refreshListener = refreshListenerJava1
                }
                refreshListenerJava = refreshListenerJava1.apply { viewModel = videoViewModel }
            }
            if (dirtyFlags and 0x1c != 0L) {
                val profileStateLiveData = videoViewModel?.stateLiveData
                updateLiveDataRegistration(2, profileStateLiveData)
                profileState = profileStateLiveData?.value
            } else {
                profileState = null
            }
            // The adapter is taken from the fragment only on a new fragment or full rebind;
            // LiveData changes alone never replace it.
            singleSeriesFragmentAdapter = if ((dirtyFlags and 0x18) != 0L && singleSeriesFragment != null) {
                singleSeriesFragment.adapter.value
            } else {
                null
            }
        } else {
            profileState = null
            seriesName = null
            loadedState = false
            singleSeriesFragmentAdapter = null
        }
        if (dirtyFlags and 0x10 != 0L) {
            this.backButton.setOnClickListener(this.backClickListener)
        }
        if (dirtyFlags and 0x19 != 0L) {
            TextViewBindings.setText(this.titleView, seriesName)
            // seriesVideos is assigned only inside the 0x19 branch above, which matches this
            // check, so a stale value is never applied.
            BindingAdapters.setItems(this.videosList, seriesVideos)
        }
        if (dirtyFlags and 0x1a != 0L) {
            BindingAdapters.setRefreshing(this.refreshLayout, loadedState)
        }
        if (dirtyFlags and 0x18 != 0L) {
            BindingAdapters.setRefreshListener(this.refreshLayout, refreshListenerJava)
            BindingAdapters.setAdapter(this.videosList, singleSeriesFragmentAdapter, null)
        }
        if (dirtyFlags and 0x1c != 0L) {
            MultiStateBindings.setState(this.stateView, profileState)
        }
    }

    /**
     * A listener reaches the refresh layout only after its viewModel has been assigned in
     * executeBindings.
     */
    class RefreshListener : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        var viewModel: SeriesDetailViewModel? = null

        override fun onRefresh() {
            this.viewModel!!.loadSeries(null)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // The toolbar id maps to index 6, which the private constructor casts to
            // ConstraintLayout for the base class.
            sViewsWithIds.put(io.intercom.android.R.id.toolbar, 6)
        }
    }
}
