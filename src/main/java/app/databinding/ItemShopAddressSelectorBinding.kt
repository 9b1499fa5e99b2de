/*
 * Binds one selectable shop address row: name, street, district and phone texts, a checkbox and a
 * select button. It is driven by an Address, an observed c0_2 holding the selected Address, a
 * selection callback and an item click listener. The setters and changes in the selected-address
 * holder mark bits in dirtyFlags. executeBindings then fills the texts from the address and checks
 * the box when its id matches the selected one. Tapping the row or the checkbox sets the box to
 * checked, and the checked change goes to the selection callback; the select button reports the
 * address to the item click listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.c0_2
import app.callbacks.ItemClickListener
import app.callbacks.SelectionCallback
import app.listeners.CheckedChangeHandler
import app.listeners.ClickListener
import bindingadapters.TextViewBindings
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.OnCheckedChangeWrapper as CheckedChangeWrapper

/**
 * Indices 7 and 8 are the top and bottom borders; 0 is the root layout, 1 the checkbox, 2 the
 * select button, and 3 to 6 the texts.
 */
class ItemShopAddressSelectorBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MatchItemBinding(
    bindingComponent,
    view,
    bindings[8] as View,
    bindings[2] as MaterialButton,
    bindings[1] as AppCompatCheckBox,
    bindings[6] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[7] as View
), CheckedChangeHandler.CheckedTarget, ClickListener.ClickHandler {

    // Dirty bits: 0x1 selected address, 0x2 item click listener, 0x4 address,
    // 0x8 selection callback, 0x10 invalidate all
    var dirtyFlags = -1L
    /**
     * Row root; tapping it checks the checkbox.
     */
    val rootLayout: ConstraintLayout
    /**
     * Source ids: 1 root tap, 2 checked change, 3 checkbox tap, 4 select button.
     */
    val checkedChangeCallback: CheckedChangeHandler
    val selectButtonClickCallback: ClickListener
    val rootClickCallback: ClickListener
    val checkBoxClickCallback: ClickListener

    /**
     * mapBindings collects 9 views. viewsWithIds places the two borders, which have ids but no
     * expressions, at 7 and 8.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewsWithIds))

    init {
        (selectButton as MaterialButton).tag = null
        (checkBox as AppCompatCheckBox).tag = null
        (districtText as TextView).tag = null
        (nameText as TextView).tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        (phoneText as TextView).tag = null
        (addressText as TextView).tag = null
        view.setTag(R.id.dataBinding, this)
        checkedChangeCallback = CheckedChangeHandler(this, 2)
        selectButtonClickCallback = ClickListener(this, 4)
        rootClickCallback = ClickListener(this, 1)
        checkBoxClickCallback = ClickListener(this, 3)
        // dirtyFlags starts at -1, but invalidateAll replaces it with 0x10 alone. Every mask in
        // executeBindings contains 0x10, so the first pass sets the texts, the checkbox and all
        // listeners.
        invalidateAll()
    }

    /**
     * Ids: 49 item click listener, 3 address, 5 selection callback, 214 selected-address holder.
     * Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (49 == variableId) {
            itemClickListener = variable as ItemClickListener<Address>?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(49)
            requestRebind()
        } else if (3 == variableId) {
            setContentBindingsData(variable as Address?)
        } else if (5 == variableId) {
            @Suppress("UNCHECKED_CAST")
            setBindingsViewModel(variable as SelectionCallback<Address>?)
        } else {
            if (214 != variableId) {
                return false
            }
            @Suppress("UNCHECKED_CAST")
            setAddressProvider(variable as c0_2<Address>?)
        }
        return true
    }

    fun setContentBindingsData(value: Address?) {
        address = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    fun setBindingsViewModel(value: SelectionCallback<Address>?) {
        selectionCallback = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    /**
     * Registering slot 0 makes later changes of the holder's value come back through onFieldChange
     * as bit 0x1. Passing null drops the observation.
     */
    fun setAddressProvider(value: c0_2<Address>?) {
        updateLiveDataRegistration(0, value)
        selectedAddress = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(214)
        requestRebind()
    }

    /**
     * Reports the new checked state together with the current address; a null callback drops the
     * event.
     */
    override fun onCheckedChanged(checked: Boolean) {
        val item = address as Address?
        @Suppress("UNCHECKED_CAST")
        val callback = selectionCallback as SelectionCallback<Address>?
        if (callback != null) {
            callback.onSelectionChanged(item, checked)
        }
    }

    override fun onClick(sourceId: Int, view: View?) {
        val checkBoxView = checkBox
        when (sourceId) {
            // Row and checkbox taps only ever set checked to true, so a click never clears the
            // box. It is cleared only by executeBindings when a different address is selected.
            1 -> {
                val button = checkBoxView as AppCompatCheckBox?
                if (button != null) {
                    button.isChecked = true
                }
            }
            3 -> {
                val button = checkBoxView as AppCompatCheckBox?
                if (button != null) {
                    button.isChecked = true
                }
            }
            4 -> {
                val listener = itemClickListener as ItemClickListener<Address>?
                val item = address as Address?
                if (listener != null) {
                    listener.onItemClick(item)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val item = address as Address?
        @Suppress("UNCHECKED_CAST")
        val selectedData = selectedAddress as c0_2<Address>?
        var selected: Address? = null
        val fullName: String?
        val streetAddress: String?
        val districtCityCountryInfo: String?
        val mobilePhone: String?
        if ((dirty and 0x14L) != 0L && item != null) {
            fullName = item.fullName
            streetAddress = item.address
            districtCityCountryInfo = item.districtCityCountryInfo
            mobilePhone = item.mobilePhone
        } else {
            fullName = null
            streetAddress = null
            districtCityCountryInfo = null
            mobilePhone = null
        }
        // 0x15 covers selected address, address or invalidate-all.
        val selectionFlags = dirty and 0x15L
        var checked = true
        val hasSelection: Boolean
        if (selectionFlags != 0L) {
            if (selectedData != null) {
                selected = selectedData.value
            }
            hasSelection = selected != null
            if (selectionFlags != 0L) {
                dirty = if (hasSelection) dirty or 0x40L else dirty or 0x20L
            }
        } else {
            hasSelection = false
        }
        // Checked when this item's id matches the selected address
        if ((dirty and 0x40L) != 0L) {
            // Example: selected id 7 and item id 7 leave checked true; item id 9 makes it false. A
            // missing item is compared as id 0.
            val selectedId = if (selected != null) selected.id else 0
            if ((if (item != null) item.id else 0) != selectedId) {
                checked = false
            }
        } else {
            checked = false
        }
        val bindFlags = 0x15L and dirty
        // When only the listener or the callback changed, bindFlags is 0 and the checkbox is not
        // touched below.
        if (bindFlags == 0L || !hasSelection) {
            checked = false
        }
        // Listeners are attached only on invalidate-all.
        if ((0x10L and dirty) != 0L) {
            (selectButton as MaterialButton).setOnClickListener(selectButtonClickCallback)
            val button = checkBox as AppCompatCheckBox
            // The checked listener is installed through CheckedChangeWrapper around the handler
            // for source id 2.
            button.setOnCheckedChangeListener(CheckedChangeWrapper(checkedChangeCallback))
            (checkBox as AppCompatCheckBox).setOnClickListener(checkBoxClickCallback)
            rootLayout.setOnClickListener(rootClickCallback)
        }
        if (bindFlags != 0L) {
            val button = checkBox as AppCompatCheckBox
            // Comparing first skips a redundant setChecked call.
            if (button.isChecked != checked) {
                button.isChecked = checked
            }
        }
        if ((dirty and 0x14L) != 0L) {
            TextViewBindings.setText(districtText as TextView, districtCityCountryInfo)
            TextViewBindings.setText(nameText as TextView, fullName)
            // The phone number goes through setPhone rather than plain setText.
            BindingAdapters.setPhone(phoneText as TextView, mobilePhone)
            TextViewBindings.setText(addressText as TextView, streetAddress)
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
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Only slot 0, the selected-address holder, is observed. It marks 0x1 for field id 0; any
     * other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.top_border, 7)
            viewsWithIds.put(R.id.bottom_border, 8)
        }
    }
}
