/*
 * Each binding pass follows variable 62 to its view model's clubItems LiveData, registers that
 * LiveData in slot 0, and pushes its value into the list through BindingAdapters.setItems. A
 * changed LiveData arrives at onFieldChange and a new fragment at setVariable. Both only set dirty
 * bits, and executeBindings later reads the current items.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import app.items.ClubCommentsFragment
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters

/**
 * The binding of fragment_club_comments (the match screen's club page): the list shows the club
 * items of the page's match view model. Slot 0 observes those items; the fragment is variable 62.
 */
class ClubCommentsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RecyclerBinding(bindingComponent, root, bindings[1] as RecyclerView) {

    /**
     * mapBindings with 2 yields bindings[0], the root FrameLayout, and bindings[1], the
     * RecyclerView handed to RecyclerBinding.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    // 0x1 items changed, 0x2 fragment, 0x4 everything
    private var dirtyFlags = -1L

    init {
        (bindings[0] as FrameLayout).tag = null
        recyclerView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 62) return false
        // A value that is neither a ClubCommentsFragment nor null fails here with a
        // ClassCastException.
        recyclerViewModel = value as ClubCommentsFragment?
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(62)
        requestRebind()
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0, the items LiveData, with field id 0 counts. Anything else is ignored and
        // returns false.
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // is kept for the next one.
        val flags = synchronized(this) { dirtyFlags.also { dirtyFlags = 0 } }
        // Any of the three bits leads to the same full update. For example, a new fragment sets
        // 0x2, and 0x2 and 0x7 is nonzero.
        if (flags and 0x7L != 0L) {
            val items: LiveData<List<Any>>? = recyclerViewModel?.viewModel?.clubItems
            // Points slot 0 at the current LiveData. Without a fragment or view model this is
            // null, and the old LiveData stops being observed.
            updateLiveDataRegistration(0, items)
            // items?.value is null when no fragment is set or the LiveData holds no value yet, and
            // setItems is given that null.
            BindingAdapters.setItems(recyclerView, items?.value)
        }
    }

    override fun invalidateAll() {
        // 0x4 replaces the other bits. That is enough, because any bit triggers the whole update.
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }
}
