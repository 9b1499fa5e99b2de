/*
 * Binds a country-picker sheet layout to its CountryPickerSheet. It maps five views from the
 * inflated layout, sends text edits to the view model's search query, dismisses the sheet from
 * onCloseClicked, and pushes the countries list, a loading flag and the sheet's adapter into the
 * views. The only shared state is the mDirtyFlags bitmask, always changed under
 * synchronized(this). setVariable, onFieldChange and invalidateAll set bits, and executeBindings
 * reads and clears them in one step, then updates only what those bits cover. The constructor ends
 * with invalidateAll, so the first pass also runs the one-time listener and divider setup.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.listeners.TextChangeListener
import app.shop.CountryPickerViewModel
import app.state.ProfileState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.shop.CountryPickerSheet
import se.velrivik.pitch.utils.BindingAdapters

class ShopSheetBinding(view: View, bindingComponent: DataBindingComponent?) : RootBinding(view, 1, bindingComponent), TextChangeListener.TextChangeTarget, ClickListener.ClickHandler {
    // 1: countries LiveData changed, 2: root layout set, 4: full rebind
    var mDirtyFlags: Long = -1
    val clear: AppCompatImageButton
    val input: AppCompatEditText
    val items: RecyclerView
    val progress: ContentLoadingProgressBar
    /**
     * Created in init with id 2; the clear button's listener is created with id 1.
     */
    val inputAndroidTextAttrChanged: TextChangeListener
    val clearClickListener: ClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Assigns rather than ORs, and bit 4 alone is enough: every branch in executeBindings tests a
     * mask (7 or 6) that includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        super.requestRebind()
    }

    /**
     * The id is ignored, and nothing happens until a sheet has been set through setVariable.
     */
    override fun onCloseClicked(id: Int, view: View?) {
        var rootLayout: CountryPickerSheet? = this.mRootLayout as CountryPickerSheet?
        if (rootLayout != null) {
            rootLayout.dismiss()
        }
    }

    /**
     * Each change is sent as a String through onNext on the view model's searchQuery, and dropped
     * while no sheet is set.
     */
    override fun onTextChanged(i: Int, charSequence: CharSequence) {
        var rootLayout: CountryPickerSheet? = this.mRootLayout as CountryPickerSheet?
        if (rootLayout != null) {
            rootLayout.viewModel.searchQuery.onNext(charSequence.toString())
        }
    }

    /**
     * Only field 0, the countries LiveData registered in executeBindings, with change id 0 marks
     * bit 1; all other calls return false.
     */
    override fun onFieldChange(i: Int, i2: Int, obj: Any?): Boolean {
        if (i != 0) {
            return false
        }
        if (i2 == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var countries: List<*>?
        var z: Boolean
        var j: Long
        var itemRowViewModel: RecyclerView.Adapter<*>? = null
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes arriving mid-pass set fresh bits
            // for the next pass.
            j = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var rootLayout: CountryPickerSheet? = this.mRootLayout as CountryPickerSheet?
        val j2: Long = j and 7L
        if (j2 != 0L) {
            val viewModel: CountryPickerViewModel?
            if (rootLayout != null) {
                viewModel = rootLayout.viewModel
            } else {
                viewModel = null
            }
            var countriesLiveData: LiveData<List<*>>?
            if (viewModel != null) {
                countriesLiveData = viewModel.countries as LiveData<List<*>>?
            } else {
                countriesLiveData = null
            }
            // Registering under id 0 is what routes later LiveData changes into onFieldChange(0,
            // ...).
            updateLiveDataRegistration(0, countriesLiveData)
            if (countriesLiveData != null) {
                countries = countriesLiveData.getValue()
            } else {
                countries = null
            }
            // z is true exactly when a list value exists, and it is the value passed to
            // setLoading.
            if (countries != null) {
                z = true
            } else {
                z = false
            }
            // The adapter is re-read only when the sheet changed or on a full rebind (bits 2 or
            // 4), not on a countries update.
            if ((j and 6L) != 0L && rootLayout != null) {
                itemRowViewModel = rootLayout.adapter
            }
        } else {
            countries = null
            z = false
        }
        // Only a full rebind attaches listeners and the divider, so this runs once after init
        // unless invalidateAll is called again.
        if ((j and 4L) != 0L) {
            this.clear.setOnClickListener(this.clearClickListener)
            BindingAdapters.bindTextWatcher(this.input, this.inputAndroidTextAttrChanged)
            BindingAdapters.setItemDecorationDivider(this.items, AppCompatResources.getDrawable(this.items.context, R.drawable.bg_items_picker_divider))
        }
        if (j2 != 0L) {
            BindingAdapters.setCountries(this.items, countries)
            BindingAdapters.setLoading(this.progress, z)
        }
        if ((j and 6L) != 0L) {
            BindingAdapters.setCountryItems(this.items, itemRowViewModel, null)
        }
    }

    init {
        // Slots 0 to 4 hold root, clear, input, items and progress; each tag is cleared after
        // lookup.
        var mapBindings: Array<Any?> = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
        val linearLayout: LinearLayout = mapBindings[0] as LinearLayout
        linearLayout.setTag(null as Any?)
        var appCompatImageButton: AppCompatImageButton = mapBindings[1] as AppCompatImageButton
        this.clear = appCompatImageButton
        appCompatImageButton.setTag(null as Any?)
        var appCompatEditText: AppCompatEditText = mapBindings[2] as AppCompatEditText
        this.input = appCompatEditText
        appCompatEditText.setTag(null as Any?)
        var recyclerView: RecyclerView = mapBindings[3] as RecyclerView
        this.items = recyclerView
        recyclerView.setTag(null as Any?)
        var contentLoadingProgressBar: ContentLoadingProgressBar = mapBindings[4] as ContentLoadingProgressBar
        this.progress = contentLoadingProgressBar
        contentLoadingProgressBar.setTag(null as Any?)
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        this.inputAndroidTextAttrChanged = TextChangeListener(this, 2)
        this.clearClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Only variable id 62 is accepted; storing the sheet sets bit 2, so the next pass re-reads the
     * view model and adapter.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (62 != variableId) {
            return false
        }
        this.mRootLayout = obj as CountryPickerSheet?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        super.notifyPropertyChanged(62)
        super.requestRebind()
        return true
    }
}
