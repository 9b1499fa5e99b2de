/*
 * Binds a topic-creation screen's views to a CreateTopicFragment. The fragment's view model
 * exposes an orderState LiveData, and its Boolean value drives the progress bar and whether the
 * title and body inputs are enabled. Setting the fragment, a change in that LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those flags and pushes the derived state to the views. Every read and write of
 * mDirtyFlags is synchronized on the instance, because changes can be marked while a bind is
 * running.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import runnables.ViewRunnable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.CreateTopicFragment
import se.velrivik.pitch.utils.BindingAdapters

/**
 * The bindings array comes from mapBindings, and its slots 2, 1, 4 and 8 are passed to the base
 * class as the two edit texts, the toolbar and the text view, so slot order must match VIEW_IDS
 * and the layout tags.
 */
class CreateTopicBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CreateTopicBindingBase(bindingComponent, root, bindings[2] as AppCompatEditText, bindings[1] as AppCompatEditText, bindings[4] as Toolbar, bindings[8] as TextView) {
    /**
     * Bit 1 means the orderState LiveData changed, bit 2 means the fragment variable was set, and
     * bit 4 means a full invalidate; it starts at -1 so every bit is set until invalidateAll runs
     * in init.
     */
    var mDirtyFlags = -1L
    val ProgressBar: ContentLoadingProgressBar

    /**
     * Maps 9 view slots from the root; views listed in VIEW_IDS land at their given index, and
     * tagged views fill the rest.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS)
    )

    /**
     * Tags are cleared so they are not matched again, and the root is tagged with this binding;
     * invalidateAll then replaces the initial -1 with 4 and schedules the first bind.
     */
    init {
        (bindings[0] as LinearLayout).setTag(null)
        ProgressBar = bindings[3] as ContentLoadingProgressBar
        ProgressBar.setTag(null)
        TextInputBody.setTag(null)
        TextInputTitle.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // 62 is the binding id of the fragment variable
        if (62 == variableId) {
            mCreateTopicFragment = variable as CreateTopicFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(62)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun executeBindings() {
        // The flags are taken and zeroed in one locked step, so a change marked during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val createTopicFragment = mCreateTopicFragment
        // Mask 7 covers all three bits, so any of them recomputes everything; for example, flags 4
        // after invalidateAll gives 4 and 7, which is 4, not zero.
        val fragmentDirty = dirtyFlags and 7L
        val loading: Boolean
        val enabled: Boolean
        if (fragmentDirty != 0L) {
            val viewModel = createTopicFragment?.viewModel
            val orderState: LiveData<*>? = viewModel?.orderState
            // Observation is re-registered on each pass, so a new fragment or view model swaps
            // which LiveData slot 0 watches.
            updateLiveDataRegistration(0, orderState)
            // A missing fragment, view model or LiveData, or a null value, all unbox to false, so
            // the screen shows as not loading.
            loading = ViewDataBinding.safeUnbox(if (orderState != null) orderState.value as Boolean? else null)
            enabled = ViewDataBinding.safeUnbox(!loading)
        } else {
            loading = false
            enabled = false
        }
        if (fragmentDirty != 0L) {
            val view: View = ProgressBar
            // The runnable is posted rather than run directly, so the progress bar change happens
            // on the view's message queue after this bind returns.
            if (loading) {
                view.post(ViewRunnable(view, 0))
            } else {
                view.post(androidx.appcompat.widget.r1_2(view, 2))
            }
            BindingAdapters.setEnabledState(TextInputBody, enabled)
            BindingAdapters.setEnabledState(TextInputTitle, enabled)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * This overwrites any pending bits with 4 alone; that is enough, because every branch in
     * executeBindings tests a mask that includes bit 4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Called when an observed field changes; only registration slot 0 (orderState) with field id 0
     * marks bit 1, and any other slot or field reports no change.
     */
    override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            // Maps these view ids to fixed slots 4 to 8 in the bindings array that mapBindings
            // builds.
            VIEW_IDS.put(io.intercom.android.R.id.toolbar, 4)
            VIEW_IDS.put(io.intercom.android.R.id.container, 5)
            VIEW_IDS.put(com.facebook.stetho.R.id.title, 6)
            VIEW_IDS.put(io.intercom.android.R.id.message, 7)
            VIEW_IDS.put(R.id.warning, 8)
        }
    }
}
