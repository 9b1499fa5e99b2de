/*
 * Binds a lineup-confirmed dialog layout to its dialog fragment: the image closes the dialog, the
 * button navigates to the leaderboards on the STARTING_11 tab, and the partner logo shows the
 * fragment's partner. setVariable stores the fragment under id 62 and marks bit 1, while
 * invalidateAll sets only bit 2. executeBindings attaches the two click listeners on bit 2 and
 * refreshes the partner logo on bit 1 or 2. onClick reads the fragment at click time, so clicks
 * before a fragment is set do nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ClickListener
import com.google.android.material.button.MaterialButton
import common.NavigationExtensions
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.ActionLineupConfirmedToLeaderboards
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.Starting11LineupConfirmedDialogFragment
import se.velrivik.pitch.utils.BindingAdapters

class Starting11LineupConfirmedBinding : LineupConfirmedDialogBinding, ClickListener.Listener {
    /**
     * Dirty bits guarded by synchronized(this): 1 means the fragment changed and 2 means a full
     * rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Created once in the constructor. Id 1 is attached to the image and id 2 to the button, and
     * onClick branches on these ids.
     */
    @JvmField
    val mCallback4: ClickListener

    @JvmField
    val mCallback5: ClickListener

    constructor(root: View, rootBinding: DataBindingComponent?)
        : this(rootBinding, root, ViewDataBinding.mapBindings(rootBinding, root, 6, null, sViewIds))

    /**
     * Views at indices 1 to 3 go to the base class. The callbacks are built before invalidateAll
     * so the first executeBindings has them to attach.
     */
    private constructor(rootBinding: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        rootBinding, root, bindings[1] as AppCompatImageView, bindings[2] as PartnerLogo,
        bindings[3] as MaterialButton
    ) {
        image.setTag(null)
        partnerLogo.setTag(null)
        button.setTag(null)
        (bindings[0] as LinearLayoutCompat).setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback4 = ClickListener(this, 1)
        mCallback5 = ClickListener(this, 2)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only id 62, the fragment, is accepted. Any other id returns false and leaves the dirty
        // bits unchanged.
        if (62 == variableId) {
            fragment = variable as Starting11LineupConfirmedDialogFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(62)
            requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Callback 1 dismisses the dialog. Callback 2 builds a navigation action carrying the
     * STARTING_11 tab and navigates with the fragment's NavController. Any other id is ignored,
     * and a null fragment makes either branch a no-op.
     */
    override fun onClick(callbackId: Int, sourceView: View) {
        if (callbackId != 1) {
            if (callbackId == 2) {
                val fragment = this.fragment
                if (fragment != null) {
                    val Starting11LineupConfirmedFragmentBinding_e_ConfirmedDirections =
                        SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11
                    val Starting11LineupConfirmedDirections =
                        ActionLineupConfirmedToLeaderboards(Starting11LineupConfirmedFragmentBinding_e_ConfirmedDirections)
                    NavigationExtensions.findNavController(fragment)
                            .navigate(Starting11LineupConfirmedDirections)
                }
            }
        } else {
            val DialogFragment = this.fragment
            DialogFragment?.dismiss()
        }
    }

    override fun executeBindings() {
        var MagicNumberManager = 0L
        synchronized(this) {
            MagicNumberManager = mDirtyFlags
            mDirtyFlags = 0L
        }
        val Starting1 = fragment
        val fragmentDirty = 3L and MagicNumberManager
        // The partner is read only when bit 1 or 2 is set and the fragment exists; otherwise
        // previousData stays null.
        val previousData = if (fragmentDirty != 0L && Starting1 != null) Starting1.partner else null
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((MagicNumberManager and 2L) != 0L) {
            image.setOnClickListener(mCallback4)
            button.setOnClickListener(mCallback5)
        }
        // Example: after setVariable with a fragment the bits are 1, so only the partner logo is
        // updated. With a null fragment the logo is given null.
        if (fragmentDirty != 0L) {
            BindingAdapters.setPartner(partnerLogo, previousData)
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
     * Replacing the bits with 2 makes the next pass attach the listeners. Because mask 3 includes
     * bit 2, the same pass also refreshes the partner logo.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observed fields are registered here, so any field-change notification is ignored and
     * returns false.
     */
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewIds = SparseIntArray()

        init {
            // These ids place their views at indices 4 and 5 of the six-entry bindings array built
            // by mapBindings.
            sViewIds.put(R.id.tv_yourScore, 4)
            sViewIds.put(R.id.tv_yourPosition, 5)
        }
    }
}
