/*
 * Binds the district picker layout to a DistrictPickerFragment. The close button dismisses the
 * fragment, search text is handed to the view model's searchQuery, and the districts LiveData
 * fills the list. Change callbacks and setVariable set bits in dirtyFlags; executeBindings takes
 * and clears them to update only the affected views. The listeners and the list divider are set
 * only on a full invalidate.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.listeners.TextChangeListener
import app.profile.ProfileState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.DistrictPickerFragment
import se.velrivik.pitch.utils.BindingAdapters
import androidx.core.content.ContextCompat

class ItemPickerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemPickerBinding(view, bindingComponent), TextChangeListener.TextChangeTarget, ClickListener.ClickHandler {

    // views
    val closeButton: AppCompatImageButton
    val searchInput: AppCompatEditText
    val itemList: RecyclerView
    val progressBar: ContentLoadingProgressBar

    // listeners
    val queryTextListener: TextChangeListener
    val closeClickListener: ClickListener

    /**
     * Bits: 0x1 districts changed, 0x2 fragment set, 0x4 full rebind; -1 marks everything pending
     * until init calls invalidateAll.
     */
    var dirtyFlags = -1L

    /**
     * Only the close button uses this handler, so the source id is not checked; a missing fragment
     * makes the click a no-op.
     */
    override fun onClick(sourceId: Int, view: View) {
        this.fragment?.dismiss()
    }

    /**
     * Text changes arrive with source id 2 from queryTextListener and are dropped while no
     * fragment is set.
     */
    override fun onTextChanged(sourceId: Int, text: CharSequence) {
        val districtPickerFragment = this.fragment
        if (districtPickerFragment != null) {
            val viewModel = districtPickerFragment.viewModel.value
            val query = text.toString()
            viewModel.searchQuery.d(query)
        }
    }

    init {
        closeButton = bindings[1] as AppCompatImageButton
        closeButton.tag = null
        searchInput = bindings[2] as AppCompatEditText
        searchInput.tag = null
        itemList = bindings[3] as RecyclerView
        itemList.tag = null
        progressBar = bindings[4] as ContentLoadingProgressBar
        progressBar.tag = null
        (bindings[0] as LinearLayout).tag = null

        view.setTag(R.id.dataBinding, this)

        this.queryTextListener = TextChangeListener(this, 2)
        this.closeClickListener = ClickListener(this, 1)

        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 is in every mask used by executeBindings, so a full invalidate redoes every
            // step.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only local id 0, the districts LiveData, is ever registered; other ids return false.
     */
    override fun x(
        localFieldId: Int,
        fieldId: Int,
        observable: Any?,
    ): Boolean = when (localFieldId) {
        0 -> onChangeViewModelDistricts(observable as LiveData<*>?, fieldId)
        else -> false
    }

    private fun onChangeViewModelDistricts(caller: LiveData<*>?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            true
        } else {
            false
        }
    }

    /**
     * Accepts only variable id 62 for the fragment. Bit 0x2 re-reads districts and profileState
     * without reattaching the listeners; other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            fragment = value as DistrictPickerFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val districtPickerFragment = this.fragment
        var districts: List<*>? = null
        val profileState: ProfileState?

        var districtsVisible = false
        // Any bit re-reads districts and re-registers them under id 0. profileState is read only
        // for 0x2 or 0x4, the same bits that apply it below, so a districts change alone (0x1)
        // does not touch it.
        if (dirtyFlags and 0x7L != 0L) {
            val viewModel = districtPickerFragment?.viewModel?.value
            val districtsRelay = viewModel?.districts
            updateLiveDataRegistration(0, districtsRelay)
            districts = districtsRelay?.value
            // districtsVisible becomes true whenever the list is non-null, empty or not, and is
            // the value setLoading receives.
            if (districts != null) {
                districtsVisible = true
            }
            profileState = if (dirtyFlags and 0x6L != 0L) districtPickerFragment?.profileState else null
        } else {
            profileState = null
        }

        // The close listener, the search listener and the divider drawable are set only on a full
        // invalidate.
        if (dirtyFlags and 0x4L != 0L) {
            this.closeButton.setOnClickListener(closeClickListener)
            BindingAdapters.setTextChangeListener(this.searchInput, queryTextListener)
            BindingAdapters.setItemDivider(
                itemList,
                ContextCompat.getDrawable(this.itemList.context, R.drawable.bg_items_picker_divider)
            )
        }

        if (dirtyFlags and 0x7L != 0L) {
            BindingAdapters.setItems(itemList, districts)
            BindingAdapters.setLoading(progressBar, districtsVisible)
        }

        if (dirtyFlags and 0x6L != 0L) {
            BindingAdapters.setProfileState(itemList, profileState, null)
        }
    }
}
