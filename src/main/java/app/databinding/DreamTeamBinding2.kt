/*
 * Binds the dream team lineup sheet layout to a Starting11LineupSheet. Construction maps five
 * views, clears their tags and ends in invalidateAll. setVariable stores the sheet and requests a
 * rebind. dirtyFlags records what changed: bit 0x1 means a new sheet was set and bit 0x2 means a
 * full invalidation. executeBindings takes and clears those bits and updates only the views they
 * cover. Icon and button clicks return through handleClick, which acts on whatever sheet is stored
 * at that moment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ClickListener
import com.google.android.material.button.MaterialButton
import app.lineup.Starting11LineupSheet
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView

/**
 * Views arrive in os by index: 0 is the root LinearLayout, 1 the icon, 2 the field view, 3 the
 * button and 4 the completion text; indices 2, 3 and 4 go to the base constructor.
 */
class DreamTeamBinding2 private constructor(view: View, d: DataBindingComponent?, os: Array<Any?>
)
    : CommonBinding(d, view, os[3] as MaterialButton, os[2] as Starting11FieldView, os[4] as TextView),
    ClickListener.ClickHandler
{
    var dirtyFlags: Long = -1
    val iconView: AppCompatImageView
    val iconClickListener: ClickListener
    val buttonClickListener: ClickListener

    constructor(view: View, d: DataBindingComponent?)
        : this(view, d, ViewDataBinding.mapBindings(d, view, 5, null, sViewsWithIds))
    {
    }

    init {
        (super.primaryView as View).setTag(null)
        (super.secondaryView as View).setTag(null)
        (os[0] as LinearLayout).setTag(null)
        this.iconView = os[1] as AppCompatImageView
        this.iconView.setTag(null)
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this)
        // The ids 1 and 2 come back as the type argument of handleClick, which is how the icon
        // click is told apart from the button click.
        this.iconClickListener = ClickListener(this, 1)
        this.buttonClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (62 == variableId) {
            quaternaryView = variable as Starting11LineupSheet?
            synchronized(this) {
                // Only bit 0x1 is added; if the first bind has not run yet, the flags become 0x3
                // and both branches of executeBindings apply.
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(62)
            requestRebind()
            return true
        }
        return false
    }

    override fun handleClick(type: Int, view: View) {
        // Type 1 (icon) only dismisses the sheet. Type 2 (button) dismisses it and then saves the
        // squad. With no sheet set, both clicks do nothing.
        if (type != 1) {
            if (type == 2) {
                val starting11LineupSheet = quaternaryView as Starting11LineupSheet?
                if (starting11LineupSheet != null) {
                    starting11LineupSheet.dismiss()
                    starting11LineupSheet.dreamTeamViewModel.value.saveSquadToBackend()
                }
            }
        } else {
            val starting11LineupSheet = quaternaryView as Starting11LineupSheet?
            if (starting11LineupSheet != null) {
                starting11LineupSheet.dismiss()
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val starting11LineupSheet = quaternaryView as Starting11LineupSheet?
        val viewModel = if (dirtyFlags and 0x3 != 0L && starting11LineupSheet != null) starting11LineupSheet.fieldViewModel.value else null
        // Listeners are attached only on a full invalidation (0x2); a new sheet alone (0x1) leaves
        // them as they are.
        if (dirtyFlags and 0x2 != 0L) {
            (super.primaryView as View).setOnClickListener(this.buttonClickListener)
            this.iconView.setOnClickListener(this.iconClickListener)
        }
        if (dirtyFlags and 0x3 != 0L) {
            // With no sheet, the field view keeps whatever view model it had before.
            if (viewModel != null) {
                (super.secondaryView as Starting11FieldView).setViewModel(viewModel)
            }
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }
    // No observable fields are registered in this binding, so every field change is reported as
    // not handled.
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tv_dream_team_complete, 4)
        }
    }
}
