/*
 * Shows a match's comments in the list view inherited from the base binding, and refreshes it
 * whenever the fragment is set or the observed comment list changes. setVariable stores the
 * fragment and requests a rebind. executeBindings then registers the view model's comment LiveData
 * in slot 0 and pushes the fragment's adapter and the current items. A later change to that
 * LiveData reaches onFieldChange, which marks the binding dirty.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.items.SupportersCommentsFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.juarez.R

/**
 * The binding of fragment_supporters_comments: the fans' comment list shows the fragment's (variable 62) list
 * adapter with the fans' comments of its match view model (slot 0 observes them).
 */
class FragmentSupportersCommentsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MatchCommentsBinding(bindingComponent, root, bindings[1] as RecyclerView) {

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    private var dirtyFlags = -1L
    private var fragment: SupportersCommentsFragment? = null

    init {
        (bindings[0] as FrameLayout).tag = null
        otherComments.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 62) return false
        // A non-null value of another type makes this cast throw, while null clears the fragment.
        fragment = value as SupportersCommentsFragment?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        requestRebind()
        return true
    }

    override fun executeBindings() {
        // The flags are not checked afterwards, so every rebind resets the adapter and the items
        // together.
        synchronized(this) { dirtyFlags = 0 }
        val items = fragment?.commentsViewModel?.otherCommentItems
        // Re-registering on each run moves the slot-0 observer to the current LiveData, and leaves
        // the slot unobserved when the fragment or its view model is null.
        updateLiveDataRegistration(0, items)
        BindingAdapters.setAdapter(otherComments, fragment?.concatAdapter)
        BindingAdapters.setItems(otherComments, items?.value)
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 1 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0's whole-value change is handled. Returning true is what lets the base class
        // schedule the rebind.
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }
}
