/*
 * Binds one shipping-method row: a checkbox, the method name and a formatted price. The box is
 * checked only when the row's method is the very object held in the selected-method LiveData. That
 * LiveData is observed as local field 0, so a new value marks bit 0x1 and rebinds, while the
 * method and listener setters mark 0x2 and 0x4. Clicks on the row or on the box force the box
 * checked, and checked-state changes are reported to the listener together with this row's method.
 */
package app.databinding

import androidx.lifecycle.MutableLiveData
import app.adapters.TextBindingAdapter
import app.selection.SelectionCallback
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.ShippingMethod
import se.velrivik.pitch.utils.OnCheckedChangeWrapper

class ShippingMethodBinding private constructor(root_: android.view.View?, bindingComponent: androidx.databinding.DataBindingComponent?, bindings: Array<out Any?>)
    : app.databinding.AttachmentBaseBinding(bindingComponent, root_, 1
    , bindings[1] as androidx.appcompat.widget.AppCompatCheckBox?
    , bindings[2] as android.widget.TextView?
    , bindings[3] as android.widget.TextView?
), app.listeners.ClickListener.ClickHandler, app.listeners.CheckedChangeHandler.CheckedChangeCallback {

    @JvmOverloads
    constructor(root_: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(root_, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root_, 4, null, null))
    /**
     * Bits: 0x1 selected-method LiveData, 0x2 method, 0x4 listener, 0x8 all.
     */
    var dirtyFlags: Long = -1
    val rootLayout: android.widget.RelativeLayout = (bindings[0] as android.widget.RelativeLayout)
    /**
     * The ids given here come back to onClick: 1 marks a row click and 2 a checkbox click.
     */
    val checkClickListener: app.listeners.ClickListener = app.listeners.ClickListener(this, 2)
    val rootClickListener: app.listeners.ClickListener = app.listeners.ClickListener(this, 1)
    val checkedChangeListener: app.listeners.CheckedChangeHandler = app.listeners.CheckedChangeHandler(this, 3)

    init {
        checkBox.setTag(null)
        titleView.setTag(null)
        rootLayout.setTag(null)
        priceView.setTag(null)
        root!!.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L
        }
        requestRebind()
    }

    @SuppressWarnings("unchecked")
    override fun setVariable(variableId: kotlin.Int, variable: Any?) : kotlin.Boolean  {
        var variableSet = true
        // 216: selected method, 41: method, 44: listener
        if (216 == variableId) {
            val liveData = variable as MutableLiveData<ShippingMethod>?
            updateLiveDataRegistration(0, liveData)
            this.liveData = liveData
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(216)
            super.requestRebind()
        }
        else if (41 == variableId) {
            setMethod(variable as ShippingMethod?)
        }
        else if (44 == variableId) {
            setListener(variable as SelectionCallback<ShippingMethod>?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * setMethod and setListener keep the usual order: store the value, mark the bit under the
     * lock, notify the id, then rebind.
     */
    fun setMethod(method: ShippingMethod?) {
        this.method = method
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }
    fun setListener(listener: SelectionCallback<ShippingMethod>?) {
        this.listener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLiveData(`object` as MutableLiveData<ShippingMethod>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeLiveData(liveData: MutableLiveData<ShippingMethod>?, fieldId: Int): Boolean {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun onCheckedChanged(value: Boolean) {
        val selectedMethod = method
        val callback = listener
        // A null listener silently drops the change.
        if (callback != null) {
            callback.onSelectionChanged(selectedMethod, value)
        }
    }

    override fun onClick(id: Int, view: android.view.View?) {
        // Both the row click and the checkbox click end with the box checked. A checkbox toggles
        // itself before its click listener runs, so tapping a checked box still leaves it checked.
        val button = checkBox
        when (id) {
            1 -> {
                if (button != null) {
                    button.setChecked(true)
                }
            }
            2 -> {
                if (button != null) {
                    button.setChecked(true)
                }
            }
        }
    }

    override fun executeBindings() {
        var _dirtyFlags: Long = 0
        synchronized(this) {
            _dirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        var methodMCheckedCheckBoxChecked = false
        val liveData1 = liveData
        val method1 = method
        var str: String? = null
        var dataBindingPrice: String? = null
        val dirtyFlags1 = _dirtyFlags and 0xbL
        if (dirtyFlags1 != 0L) {
            // This compares by reference identity, not equals: a method that is equal but a
            // different object leaves the box unchecked.
            methodMCheckedCheckBoxChecked = method1 === liveData1?.value
            if (_dirtyFlags and 0xaL != 0L) {
                // With no method, the price falls back to 0f and the name to null, so the row
                // shows a formatted zero price and no title.
                val price = if (method1 != null) method1.price else 0f
                str = method1?.name
                dataBindingPrice = priceView.getResources().getString(R.string.price, price)
            }
        }
        if (_dirtyFlags and 0x8L != 0L) {
            // Listeners are attached only on a full invalidation, and they are in place before the
            // checked state below may be changed.
            this.checkBox.setOnClickListener(checkClickListener)
            this.checkBox.setOnCheckedChangeListener(OnCheckedChangeWrapper(checkedChangeListener))
            rootLayout.setOnClickListener(rootClickListener)
        }
        if (dirtyFlags1 != 0L) {
            val button = this.checkBox
            // Skipping an unchanged state avoids a redundant setChecked call.
            if (button.isChecked != methodMCheckedCheckBoxChecked) {
                button.setChecked(methodMCheckedCheckBoxChecked)
            }
        }
        if (_dirtyFlags and 0xaL != 0L) {
            TextBindingAdapter.setText(this.titleView, str)
            TextBindingAdapter.setText(this.priceView, dataBindingPrice)
        }
    }
}
