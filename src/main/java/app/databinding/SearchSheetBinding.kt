/*
 * Binds a search sheet, made of a query field, a close button, a results RecyclerView and a
 * loading indicator, to a CountryPickerDialogFragment. Typed text is pushed into the fragment's
 * searchQuery, and the close button dismisses the fragment. The fragment's countries LiveData,
 * registered in slot 0, fills the list and decides whether the loading indicator shows. setFrag
 * and onFieldChange set dirty bits under the lock, and executeBindings applies only the parts
 * those bits select.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import app.listeners.TextChangeListener
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters
import app.ui.handlers.CountryPickerDialogFragment

class SearchSheetBinding private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : RootBinding(
        root
        ,1,bindingComponent), ClickListener.ClickHandler, TextChangeListener.TextChangeTarget {

    /**
     * Passing null as the id map means all five views are found through their binding tags, in
     * slots 0 to 4.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Bits: 0x1 means countries emitted, 0x2 a new fragment and 0x4 a full rebind. During a pass,
     * 0x8 or 0x10 records whether countries was null.
     */
    var dirtyFlags: Long = -1

    val queryInput: AppCompatEditText

    val closeButton: MaterialButton

    val resultsList: RecyclerView

    val loadingIndicator: ContentLoadingProgressBar

    val clickListener: ClickListener
    val queryTextWatcher: TextChangeListener

    override fun setVariable(variableId: Int, variable: Any?): Boolean{
        val variableSet: Boolean = when (variableId) {
        62 -> {
            setFrag(variable as CountryPickerDialogFragment?)
            true
        }
        else -> false
        }
        return variableSet;
    }

    fun setFrag(frag : CountryPickerDialogFragment?) {
        this.mFrag = frag
        synchronized(this) {
            dirtyFlags = dirtyFlags  or 0x2L
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    override fun onFieldChange(localFieldId: Int, frag: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFragCountries(fieldId)
            }
        }
        return false
    }

        /**
         * The click action number is not checked, so any click routed here dismisses the dialog;
         * nothing happens without a bound fragment.
         */
        override fun onClickInternal(clickAction: Int, view: View) {
        val countryPickerDialogFragment = mFrag as CountryPickerDialogFragment?;
        if (countryPickerDialogFragment != null) {
            countryPickerDialogFragment.dismiss();
        }
    }

        /**
         * Each text change is pushed as a string into the fragment's searchQuery; the text is
         * dropped if no fragment is bound.
         */
        override fun onTextChanged(clickAction: Int, stringValue: CharSequence) {
        val countryPickerDialogFragment = mFrag as CountryPickerDialogFragment?;
        if (countryPickerDialogFragment != null) {
            stringValue.toString()
            val query = stringValue.toString()
            countryPickerDialogFragment.searchQuery.push(query);
        }
    }

    /**
     * Only fieldId 0 counts. It sets 0x1, so the next pass re-reads countries but leaves the
     * adapter alone.
     */
    private fun onChangeFragCountries(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags =  dirtyFlags or 0x1L
            }
            return true
        }
        return false

    }

    /**
     * Example: while countries holds null, the indicator is visible and the list gets null items.
     * Once it emits a list, the flags are 0x1, so the indicator is hidden and the list is set,
     * while the adapter block, tested with 0x6, is skipped.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val frag = mFrag as CountryPickerDialogFragment?
        var loadingVisible: kotlin.Boolean = false
        var fragCountriesValueNotNull: kotlin.Boolean = false
        // Registering slot 0 on each qualifying pass keeps the observer on the current fragment's
        // countries, or clears it when no fragment is bound.
        val fragCountriesGetValue = if ((dirtyFlagsLocal and 0x7L) != 0L) {
                // read frag.countries
                val fragCountries = frag?.countries
                updateLiveDataRegistration(0, fragCountries)
                // read frag.countries.getValue
                val countries = fragCountries?.value
                // read frag.countries.getValue != null
                fragCountriesValueNotNull = countries != null
            if ((dirtyFlagsLocal and 0x7L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (fragCountriesValueNotNull) 0x10L else 0x8L)
            }
            countries
        } else null
        // read frag.adapter
        val fragAdapter = if ((dirtyFlagsLocal and 0x6L) != 0L && frag != null) frag.adapter else null
        // read !frag.countries.getValue.isEmpty()
        val fragCountriesNotEmpty = if ((dirtyFlagsLocal and 0x10L) != 0L) !(fragCountriesGetValue?.isEmpty() ?: false) else false
        if ((dirtyFlagsLocal and 0x7L) != 0L) {
            loadingVisible = !fragCountriesValueNotNull
        }
        if ((dirtyFlagsLocal and 0x4L) != 0L) {
                BindingAdapters.setTextChangeListener(queryInput, queryTextWatcher);
                closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsLocal and 0x7L) != 0L) {
                BindingAdapters.setItems(resultsList, fragCountriesGetValue);
                BindingAdapters.setVisible(loadingIndicator, loadingVisible);
        }
        // The adapter comes from the fragment, so it is set only when the fragment changes or on a
        // full rebind, not on each countries emission.
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
                BindingAdapters.setAdapter(resultsList, fragAdapter, null);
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

    /**
     * 0x4 passes every test in executeBindings, so all parts are bound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    init {
                (views[0] as LinearLayout).setTag(null);
                queryInput = views[1] as AppCompatEditText;
                queryInput.setTag(null);
                closeButton = views[2] as MaterialButton;
                closeButton.setTag(null);
                resultsList = views[3] as RecyclerView;
                resultsList.setTag(null);
                loadingIndicator = views[4] as ContentLoadingProgressBar;
                loadingIndicator.setTag(null);
                root.setTag(R.id.dataBinding, this);
                // listeners
            clickListener = ClickListener(this, 2);
            queryTextWatcher = TextChangeListener(this, 1)
        invalidateAll();
    }
}
