/*
 * Binds the Starting 11 lineup header to a Starting11YourLineupFragment. The toolbar's back arrow
 * and the main button report to onClick. The fragment's lineup type, its shared partner-logos view
 * model and the lineup view model's score spannable fill the button, field view, header and title.
 * setVariable and the score LiveData callback set bits in dirtyFlags, and executeBindings takes
 * and clears them to update only the views tied to those bits. Whether the button shares or goes
 * back depends on the lineup type read at click time.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import app.listeners.ClickListener
import app.share.ShareHelper
import app.starting11.PartnerLogosViewModel
import se.velrivik.pitch.model.entities.starting11.Starting11Share
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView
import se.velrivik.pitch.ui.fragment.starting11.Starting11YourLineupFragment
import se.velrivik.pitch.utils.BindingAdapters
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter

class LineupHeaderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : Starting11LineupBinding(bindingComponent,
        view,
        bindings[5] as MaterialButton,
        bindings[6] as FrameLayout,
        bindings[3] as Starting11FieldView,
        bindings[1] as Toolbar,
        bindings[4] as AppCompatTextView),
        ClickListener.ClickHandler {

    val headerText: TextView

    /**
     * Source id 2 belongs to the main button and source id 1 to the toolbar's navigation click.
     */
    val shareClickListener: ClickListener
    val backClickListener: ClickListener

    /**
     * Bits: 0x1 score spannable changed, 0x2 fragment set, 0x4 full rebind; -1 marks everything
     * pending until init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    /**
     * Both branches do nothing while no fragment is set.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                this.lineupFragment?.requireActivity()?.onBackPressed()
            }
            2 -> {
                this.lineupFragment?.let { fragment ->
                    when (fragment.lineupType.value) {
                        // A USER lineup is shared only when userId has a value. lineupOwnerId must
                        // also hold a number here, since it is cast without a null check and
                        // converted to Long.
                        Starting11LineupType.USER -> {
                            val userId = fragment.userId.value
                            if (userId != null) {
                                ShareHelper.startShare(
                                    fragment.requireContext(),
                                    Starting11Share(
                                        (fragment.lineupOwnerId.value as Number).toLong(),
                                        fragment.deviceId,
                                        userId
                                    )
                                )
                            }
                        }
                        // For a FRIEND lineup the button acts as back; other or null types do
                        // nothing.
                        Starting11LineupType.FRIEND -> fragment.requireActivity().onBackPressed()
                        else -> {
                        }
                    }
                }
            }
        }
    }

    init {
        this.button.tag = null
        this.fieldView.tag = null
        this.headerText = bindings[2] as TextView
        this.headerText.tag = null
        this.toolbar.tag = null
        this.titleText.tag = null
        (bindings[0] as LinearLayout).tag = null

        view.setTag(R.id.dataBinding, this)

        this.shareClickListener = ClickListener(this, 2)
        this.backClickListener = ClickListener(this, 1)

        invalidateAll()
    }

    /**
     * mapBindings fills eight slots: the bound views found by tag plus the two views listed in
     * sViewsWithIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds)
    )

    companion object {
        // Maps ids of views that carry no binding expressions to slots 6 and 7; slot 6 becomes the
        // FrameLayout handed to the base class.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.fl_header, 6)
            put(R.id.iv_icon, 7)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * 0x4 meets every mask in executeBindings, so a full invalidate redoes every step, including
     * listener setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only local id 0, the score spannable LiveData, is registered; other ids return false.
     */
    override fun x(localFieldId: Int, fieldId: Int, observable: Any?): Boolean = when (localFieldId) {
        0 -> onChangeViewModelLineupViewModel(observable as LiveData<*>?, fieldId)
        else -> false
    }

    private fun onChangeViewModelLineupViewModel(
        caller: LiveData<*>?,
        fieldId: Int,
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            true
        } else {
            false
        }
    }

    /**
     * Accepts only variable id 62 for the fragment. Bit 0x2 refreshes the button, field view,
     * header and title but not the listeners.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            lineupFragment = value as Starting11YourLineupFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val viewModelPartnerLogos: PartnerLogosViewModel?
        var buttonText: Int = 0
        var headerText: Int = 0
        var textViewTitleText: Spannable? = null
        val starting11LineupBtnShareAndroidViewViewF: Drawable?

        val fragment = this.lineupFragment
        if (dirtyFlags and 0x7L != 0L) {
            // Lineup-dependent values are re-read only for 0x2 or 0x4; a score change alone (0x1)
            // skips them and updates just the title. A null lineup type leaves both text ids at 0
            // and isFriend false, so the share icon is still loaded.
            if (dirtyFlags and 0x6L != 0L) {
                val lineupType = fragment?.lineupType?.value
                viewModelPartnerLogos = fragment?.sharedViewModel?.value
                var isFriend = false
                lineupType?.let { type ->
                    buttonText = type.buttonTextId
                    isFriend = type.isFriend
                    headerText = type.headerId
                }
                if (dirtyFlags and 0x6L != 0L) {
                    dirtyFlags = if (isFriend) dirtyFlags or 0x10L else dirtyFlags or 0x8L
                }
                // Friend lineups get no icon on the button; every other case loads ic_share.
                starting11LineupBtnShareAndroidViewViewF =
                    if (isFriend) null else ContextCompat.getDrawable(this.button.context, R.drawable.ic_share)
            } else {
                starting11LineupBtnShareAndroidViewViewF = null
                viewModelPartnerLogos = null
            }
            // Re-registers the score LiveData under id 0 on any dirty bit, so after a fragment
            // switch the binding observes the new view model's relay.
            val viewModelLineupViewModel = fragment?.lineupViewModel?.value
            val viewModelScoreSpannableRelay = viewModelLineupViewModel?.scoreSpannableRelay
            updateLiveDataRegistration(0, viewModelScoreSpannableRelay)
            textViewTitleText = viewModelScoreSpannableRelay?.value
        } else {
            starting11LineupBtnShareAndroidViewViewF = null
            viewModelPartnerLogos = null
        }

        // The share listener, the title colour from R.color.toolbar_title and the navigation
        // listener are set only on a full invalidate.
        if (dirtyFlags and 0x4L != 0L) {
            this.button.setOnClickListener(shareClickListener)
            BindingAdapters.setToolbarTitleColor(
                this.toolbar,
                ViewDataBinding.q(R.color.toolbar_title, this.toolbar)
            )
            BindingAdapters.setNavigationClickListener(this.toolbar, backClickListener)
        }

        if (dirtyFlags and 0x6L != 0L) {
            BindingAdapters.setTextRes(this.button, buttonText)
            this.button.icon = starting11LineupBtnShareAndroidViewViewF
            // A null partner-logos view model leaves whatever the field view already holds.
            if (viewModelPartnerLogos != null) {
                this.fieldView.setViewModel(viewModelPartnerLogos)
            }
            BindingAdapters.setTextRes(this.headerText, headerText)
        }

        if (dirtyFlags and 0x7L != 0L)
            // Runs for any dirty bit; a missing fragment or view model sets a null title.
            TextViewBindingAdapter.setText(this.titleText, textViewTitleText)
    }

}
