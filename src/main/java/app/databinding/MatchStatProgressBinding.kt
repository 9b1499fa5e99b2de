/*
 * Binds one match statistic row: a title, two formatted values, a progress bar and a status icon
 * inside a card. Parts of the row are hidden when the values are missing or zero. Each setter
 * stores its variable, sets its own bit in dirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on the
 * changed variables. Bit 0x10 from invalidateAll stands for everything, so the first pass after
 * construction refreshes every view.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import app.adapters.TextBindingAdapter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters

/**
 * The private constructor gets the view array from mapBindings: slots 1 to 4 go to the superclass,
 * slot 0 is the root layout, and slots 5 and 6 become the progress bar and status icon below.
 */
class MatchStatProgressBinding private constructor(root_: android.view.View?, bindingComponent: androidx.databinding.DataBindingComponent?, bindings: Array<out Any?>)
    : app.databinding.MatchStatBinding(bindingComponent, root_, bindings[1] as androidx.appcompat.widget.AppCompatTextView?
    , bindings[3] as androidx.appcompat.widget.AppCompatTextView?
    , bindings[2] as androidx.appcompat.widget.AppCompatTextView?
    , bindings[4] as androidx.cardview.widget.CardView?
) {

    @JvmOverloads
    constructor(root_: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(root_, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root_, 7, null, null))
    /**
     * Bits: 0x1 title, 0x2 stat type, 0x4 progress item, 0x8 values, 0x10 all. The bits 0x20 and
     * 0x40 are only added to the local copy during executeBindings. The field starts at -1 (every
     * bit set) until init calls invalidateAll.
     */
    var dirtyFlags: Long = -1
    val progressBar: android.widget.ProgressBar
    val statusIcon: androidx.appcompat.widget.AppCompatImageView

    init {
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        progressBar = (bindings[5] as android.widget.ProgressBar)
        progressBar.setTag(null)
        statusIcon = (bindings[6] as androidx.appcompat.widget.AppCompatImageView)
        statusIcon.setTag(null)
        titleView.setTag(null)
        homeValueView.setTag(null)
        awayValueView.setTag(null)
        cardView.setTag(null)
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
                // This replaces the bits rather than ORing them in: 0x10 alone makes every guarded
                // block in executeBindings run, because each mask tested there contains 0x10.
                dirtyFlags = 0x10L
        }
        requestRebind()
    }

    @SuppressWarnings("unchecked")
    override fun setVariable(variableId: kotlin.Int, variable: Any?) : kotlin.Boolean  {
        // Returns false for an id this layout does not use, so the caller can tell that the
        // variable was not accepted.
        var variableSet = true
        // 237: title, 238: stat type, 236: progress item, 239: values
        if (237 == variableId) {
            setTitle(variable as kotlin.String?) 
        }
        else if (238 == variableId) {
            setStatType(variable as se.velrivik.pitch.model.entities.statssdk.MatchStatType?) 
        }
        else if (236 == variableId) {
            setProgressItem(variable as se.velrivik.pitch.model.entities.statssdk.MatchStatProgressItem?) 
        }
        else if (239 == variableId) {
            setValues(variable as kotlin.collections.List<kotlin.Int>?) 
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setProgressItem(progressItem: se.velrivik.pitch.model.entities.statssdk.MatchStatProgressItem?) {
        // Each setter keeps the same order: store the value, mark its bit under the lock so a
        // concurrent executeBindings cannot lose it, notify the property id, then schedule a
        // rebind.
        this.progressItem = progressItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(236)
        super.requestRebind()
    }
    override fun setTitle(title: kotlin.String?) {
        this.title = title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(237)
        super.requestRebind()
    }
    override fun setStatType(statType: se.velrivik.pitch.model.entities.statssdk.MatchStatType?) {
        this.statType = statType
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(238)
        super.requestRebind()
    }
    override fun setValues(values: kotlin.collections.List<kotlin.Int>?) {
        this.values = values
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(239)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass marks a fresh bit and triggers another pass, rather than being cleared unseen.
        var _dirtyFlags: Long = 0
        synchronized(this) {
            _dirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val title1 = title
        val statType1 = statType
        val progressItem1 = progressItem
        val values1 = values
        var cardHidden = false
        var str: String? = null
        var str1: String? = null
        var valuesMissing = false
        if (_dirtyFlags and 0x1eL != 0L) {
            val valuesFlags = _dirtyFlags and 0x1cL
            if (valuesFlags != 0L) {
                // false as soon as one of the two values is zero
                var bothNonZero = false
                if (values1 != null) {
                    val first = values1.get(0)
                    if (first == null || first != 0) {
                        val second = values1.get(1)
                        bothNonZero = second == null || second != 0
                    }
                }
                // Example: values [3, 0] or null give valuesMissing true and add 0x40. Values [2,
                // 5] give false and add 0x20, which later enables the progress item check.
                valuesMissing = !bothNonZero
                if (valuesFlags != 0L) {
                    if (valuesMissing) {
                        _dirtyFlags = _dirtyFlags or 0x40L
                    }
                    else {
                        _dirtyFlags = _dirtyFlags or 0x20L
                    }
                }
            }
            if (_dirtyFlags and 0x1aL != 0L) {
                // Index 1 is formatted for homeValueView and index 0 for awayValueView. A null
                // list unboxes to 0, and with no stat type both texts stay null.
                val second = values1?.get(1)
                val first = values1?.get(0)
                val secondValue = ViewDataBinding.safeUnbox(second)
                val firstValue = ViewDataBinding.safeUnbox(first)
                if (statType1 != null) {
                    str = statType1.asText(secondValue)
                    str1 = statType1.asText(firstValue)
                }
            }
        }
        // The progress item is checked only when the values are present and non-zero (0x20); a
        // null item counts as invalid.
        val itemInvalid = if (_dirtyFlags and 0x20L != 0L) !(if (progressItem1 != null) progressItem1.isValid() else false) else false
        val cardFlags = _dirtyFlags and 0x1cL
        if (cardFlags != 0L) {
            // Example: values [2, 5] with an invalid item hide the card, while values [0, 4] hide
            // it whatever the item is.
            cardHidden = if (!valuesMissing) itemInvalid else true
        }
        if (_dirtyFlags and 0x14L != 0L) {
            val bar = this.progressBar
            if (progressItem1 != null) {
                val value = progressItem1.value
                if (value != null) {
                    bar.setProgress(value.toInt())
                }
            }
            if (progressItem1 != null) {
                val max = progressItem1.max
                if (max != null) {
                    bar.setMax(max.toInt())
                }
            }
        }
        if (_dirtyFlags and 0x18L != 0L) {
            // 0x18 lies inside the 0x1c mask used above, so valuesMissing has always been computed
            // by the time these views are toggled.
            BindingAdapters.setGone(this.statusIcon, valuesMissing)
            BindingAdapters.setGone(this.titleView, valuesMissing)
            BindingAdapters.setGone(this.homeValueView, valuesMissing)
            BindingAdapters.setGone(this.awayValueView, valuesMissing)
        }
        if (_dirtyFlags and 0x11L != 0L) {
            TextBindingAdapter.setText(this.titleView, title1)
        }
        if (_dirtyFlags and 0x1aL != 0L) {
            TextBindingAdapter.setText(this.homeValueView, str)
            TextBindingAdapter.setText(this.awayValueView, str1)
        }
        if (cardFlags != 0L) {
            BindingAdapters.setGone(this.cardView, cardHidden)
        }
    }
}
