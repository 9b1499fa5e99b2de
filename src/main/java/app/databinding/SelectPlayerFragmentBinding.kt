package app.databinding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.PlayerSelectFragment
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters

/**
 * Binds the player search screen (select_player_fragment) to its PlayerSelectFragment: the typed
 * query goes to the search view model, the list shows the filtered players through the fragment's
 * item binding, and the search field and the list's nested scrolling follow the fragment's flags.
 * Bits: 0x1 filtered players (slot 0), 0x2 nested scroll (slot 1), 0x4 search enabled (slot 2),
 * 0x8 the fragment variable, 0x10 a full invalidation.
 */
class SelectPlayerFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SearchListBinding(
    bindingComponent,
    view,
    os[1] as AppCompatEditText,
    os[2] as RecyclerView) {

    /**
     * 3 covers the root (0), the search field (1) and the list (2), all found by their binding tags.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null)
    )

    private var mDirtyFlags: Long = -1L

    /** Hands every change of the typed text to the fragment's search query; no fragment, no search. */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            mViewModel?.videoDetailsViewModel?.searchQuery?.push(s?.toString() ?: "")
        }
    }

    init {
        (os[0] as LinearLayout).setTag(null)
        search_input.setTag(null)
        results_list.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 62 (the fragment) is taken.
        if (62 != variableId) {
            return false
        }
        mViewModel = variable as PlayerSelectFragment<*>?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(62)
        requestRebind()
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment: PlayerSelectFragment<*>? = mViewModel
        if ((dirtyFlags and 0x19L) != 0L) {
            val players: LiveData<*>? = fragment?.adapterLazy
            updateLiveDataRegistration(0, players)
            BindingAdapters.setItems(results_list, players?.value)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            BindingAdapters.setItemBinding(results_list, fragment?.pickerLazy)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            val nestedScroll = fragment?.nestedScrollEnabled
            updateLiveDataRegistration(1, nestedScroll)
            // A null LiveData or value unboxes to false.
            results_list.isNestedScrollingEnabled = ViewDataBinding.safeUnbox(nestedScroll?.value)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            val searchEnabled = fragment?.searchEnabled
            updateLiveDataRegistration(2, searchEnabled)
            search_input.visibility = if (ViewDataBinding.safeUnbox(searchEnabled?.value)) View.VISIBLE else View.GONE
        }
        // The watcher is added once, on the full invalidation; it reads the fragment when text changes.
        if ((dirtyFlags and 0x10L) != 0L) {
            search_input.addTextChangedListener(searchWatcher)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Slot 0 maps to 0x1, slot 1 to 0x2 and slot 2 to 0x4; only the whole-value change (field id 0)
     * counts.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0 || localFieldId !in 0..2) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }
}
