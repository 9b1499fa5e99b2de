package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.juarez.R

/** The binding of fragment_supporters_comments: the fans' comment list, filled by its fragment. */
class FragmentSupportersCommentsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MatchCommentsBinding(bindingComponent, root, bindings[1] as RecyclerView) {

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    private var dirtyFlags = -1L

    init {
        (bindings[0] as FrameLayout).tag = null
        otherComments.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0 }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 1 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
