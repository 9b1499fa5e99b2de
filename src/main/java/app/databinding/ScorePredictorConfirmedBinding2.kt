/*
 * Binds the score-predictor confirmation dialog to a ScorePredictorConfirmedDialogFragment. It
 * shows the logo URL from the fragment's viewModel in a banner. The close icon dismisses the
 * dialog, and the confirm button opens the season leaderboards on their SCORE_PREDICTOR tab. Dirty
 * bits are 0x1 for the logo LiveData, 0x2 for the fragment variable and 0x4 for a full rebind.
 * executeBindings snapshots and clears them under the lock and reapplies only what they cover.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import directions.ShowLeaderboardsEvent
import app.listeners.ClickListener
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.scorePredictor.ScorePredictorConfirmedDialogFragment
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import se.velrivik.pitch.utils.BindingAdapters

/**
 * Slots 1–3 go to the parent, and slot 0 is the root LinearLayoutCompat, whose tag init clears.
 */
class ScorePredictorConfirmedBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ScorePredictorConfirmedBinding(
    component, view,
    bindings[1] as AppCompatImageView,
    bindings[2] as ImageView,
    bindings[3] as MaterialButton
), ClickListener.Listener {

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds)
    )

    /**
     * Starts at -1 (all bits set) until invalidateAll in init replaces it with 0x4.
     */
    var mDirtyFlags: Long = -1L
    val closeClickListener: ClickListener
    val leaderboardClickListener: ClickListener

    init {
        closeIcon.tag = null
        banner.tag = null
        confirmButton.tag = null
        (bindings[0] as LinearLayoutCompat).tag = null
        view.setTag(R.id.dataBinding, this)
        // Ids 1 and 2 come back as sourceId in onClick: 1 closes the dialog, 2 opens the
        // leaderboards.
        closeClickListener = ClickListener(this, 1)
        leaderboardClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> onStateChanged(fieldId)
            else -> false
        }

    /**
     * Accepts only id 62, as a ScorePredictorConfirmedDialogFragment or null, and returns true.
     * For any other id, the return inside apply exits with false before anything changes.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true.apply {
        when (variableId) {
            62 -> {
                fragment = variable as ScorePredictorConfirmedDialogFragment?
                synchronized(this@ScorePredictorConfirmedBinding2) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(62)
                requestRebind()
            }
            else -> return false
        }
    }

    /**
     * Only fieldId 0, the logo LiveData's whole-value change, sets bit 0x1; any other fieldId
     * returns false.
     */
    private fun onStateChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
            true
        }
    }

    override fun executeBindings() {
        var currentDirtyFlags = 0L
        var logoMissing = false
        var logo: String? = null

        synchronized(this) {
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val fragment = this.fragment
        // 0x7 covers all three bits, so the logo is re-read on a logo change, a new fragment or a
        // full rebind.
        val logoFlags = currentDirtyFlags and 0x7L

        if (logoFlags != 0L) {
            val viewModel = fragment?.viewModel
            val logoUrl = viewModel?.scorePredictorLogoUrl
            updateLiveDataRegistration(0, logoUrl)
            logo = logoUrl?.value
            // A null logo, whether from no fragment or no value, sets logoMissing, which is passed
            // to setBannerVisible with the logo.
            logoMissing = (logo == null)
        }
        // Click listeners are attached only on a full rebind.
        if ((currentDirtyFlags and 0x4L) != 0L) {
            closeIcon.setOnClickListener(closeClickListener)
            confirmButton.setOnClickListener(leaderboardClickListener)
        }
        if (logoFlags != 0L) {
            BindingAdapters.loadBanner(banner, logo, null, null, null, null, null, null)
            BindingAdapters.setBannerVisible(banner, logoMissing, false)
        }
    }

    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                fragment?.run {
                    dismiss()
                }
            }
            2 -> {
                fragment?.run {
                    // Builds the navigation event for the score-predictor tab and navigates with
                    // the fragment's own NavController.
                    val tab = SeasonLeaderboardsFragment.LeaderboardsTab.SCORE_PREDICTOR
                    val directions = ShowLeaderboardsEvent(tab)
                    FragmentNavigation.findNavController(this).navigate(directions)
                }
            }
        }
    }

    companion object {
        // views
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Maps these view ids to slots 4 and 5 of the 6-slot bindings array.
            put(R.id.tv_yourScore, 4)
            put(R.id.tv_yourPosition, 5)
        }
    }
}
