/*
 * Binds a dream-team share layout to a DreamTeamShareFragment. setVariable stores the fragment and
 * flags a rebind. executeBindings then pushes the fragment's PartnerLogosViewModel into the
 * Starting11FieldView and, on a full pass, attaches two ClickListeners. Those listeners come back
 * into onClick by source id: id 1 dismisses the fragment and id 2 shares the team. Each method
 * here touches dirtyFlags only inside synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import app.lineup.DreamTeamShareFragment
import app.listeners.ClickListener
import app.share.ShareHelper
import app.starting11.PartnerLogosViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.Starting11Share
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView

class DreamTeamBinding private constructor(root: View, bindingComponent: DataBindingComponent?, os: Array<out Any?>) : CommonBinding(bindingComponent, root, os[3] as MaterialButton, os[2] as Starting11FieldView, os[4] as TextView), ClickListener.ClickHandler {

    // Bit 0: fragment variable, bit 1: full rebind
    var dirtyFlags: Long = -1L
    val closeButton: AppCompatImageView
    val shareClickListener: ClickListener
    val closeClickListener: ClickListener

    /**
     * mapBindings collects 5 views into the array that the primary constructor reads by index.
     * idViewMap places the view with id tv_dream_team_complete at index 4, and that view becomes
     * the TextView passed to CommonBinding.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViewMap)
    )

    init {
        (primaryView as View).setTag(null)
        (secondaryView as View).setTag(null)
        (os[0] as LinearLayout).setTag(null)
        closeButton = os[1] as AppCompatImageView
        closeButton.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding, so the root view can be
        // mapped back to its binding.
        root.setTag(R.id.dataBinding, this)
        // The ints given to ClickListener are the source ids that onClick switches on: 2 shares
        // and 1 dismisses.
        shareClickListener = ClickListener(this, 2)
        closeClickListener = ClickListener(this, 1)
        // invalidateAll replaces the initial -1 flags with bit 1 alone, so the first pass both
        // wires the listeners and reads the view model.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 62 is accepted; any other id returns false so the caller knows it was
        // not handled. Bit 0 makes the next pass re-read the view model but leaves the click
        // listeners alone.
        if (62 == variableId) {
            fragment = value as DreamTeamShareFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val shareFragment = fragment as DreamTeamShareFragment?
                if (shareFragment != null) {
                    shareFragment.dismiss()
                }
            }
            2 -> {
                val shareFragment = fragment as DreamTeamShareFragment?
                if (shareFragment != null && shareFragment.shareName.value as String? != null) {
                    val teamId = shareFragment.teamId
                    if (teamId.value as Long? != null) {
                        val context = shareFragment.requireContext()
                        val id = (teamId.value as Long?)!!
                        val name = (shareFragment.shareName.value as String?)!!
                        ShareHelper.share(context, Starting11Share(id, name))
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        val l: Long
        // Flags are read and cleared in one locked step. A variable set while this pass runs
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val shareFragment = fragment as DreamTeamShareFragment?
        val l2 = l and 3L
        val fieldViewModel: PartnerLogosViewModel? = if (l2 != 0L && shareFragment != null) {
            shareFragment.viewModel.value as PartnerLogosViewModel?
        } else null
        // Listeners are attached only on a full rebind. They read the fragment at click time, so a
        // later fragment change needs no rewiring.
        if ((l and 2L) != 0L) {
            (primaryView as View).setOnClickListener(shareClickListener)
            closeButton.setOnClickListener(closeClickListener)
        }
        if (l2 != 0L) {
            val fieldView = secondaryView as Starting11FieldView
            // A null view model skips setViewModel, which leaves whatever model the field view
            // already had.
            if (fieldViewModel != null) fieldView.setViewModel(fieldViewModel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No LiveData or observable field is registered by this binding, so every field-change
     * notification is refused.
     */
    public override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }

    companion object {
        @JvmField
        val idViewMap = SparseIntArray()

        init {
            idViewMap.put(R.id.tv_dream_team_complete, 4)
        }
    }
}
