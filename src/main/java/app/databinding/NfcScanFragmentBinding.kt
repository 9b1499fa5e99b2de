/*
 * Binds an NFC scan screen layout to an NfcScanFragment and sends the screen's two clicks back to
 * that fragment. The constructor maps seven views and keeps the root, the image and the scan
 * button as bound views. invalidateAll marks a full rebind, and executeBindings then attaches two
 * ClickListener instances, which call handleClick with id 1 or 2. The fragment variable is read
 * only when a click arrives, so setting it changes no view, and a null fragment makes either click
 * do nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import app.callback.ClickListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.collectid.NfcScanFragment
import app.navigation.FragmentNavigation
import app.dialogs.InfoDialogFragment

/**
 * bindings[0] is the root ConstraintLayout, bindings[1] the image and bindings[2] the scan button;
 * slots 3 to 6 are filled from sViewsWithIds.
 */
class NfcScanFragmentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : NfcScanBinding(
    bindingComponent, root, bindings[2] as MaterialButton?,
    bindings[1] as AppCompatImageView?), ClickListener.ClickHandler {
    /**
     * Starts at -1, so every bit is set until init replaces it with 0x2. Bit 0x1 marks a new
     * fragment and bit 0x2 a full rebind.
     */
    var dirtyFlags = -1L
    val scanClickListener: ClickListener
    val cancelClickListener: ClickListener

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
            null, sViewsWithIds)) {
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
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings acts only on
            // 0x2.
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 62, the fragment, is accepted; any other id returns false and changes
        // nothing.
        if (62 == variableId) {
            fragment = variable as NfcScanFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * This binding registers no observable fields, so no field change ever marks it dirty.
     */
    override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return false
    }

    override fun handleClick(id: Int, view: View?) {
        when (id) {
            // Id 1 comes from cancelClickListener, which executeBindings attaches to the NFC
            // image, so tapping the image navigates back.
            1 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    FragmentNavigation.from(fragment).navigateBack()
                }
            }
            2 -> {
                val currentFragment = fragment
                if (currentFragment != null) {
                    // With no NFC adapter an error is shown instead; when the context or its
                    // resources are null, showError receives null rather than the message.
                    if (currentFragment.nfcAdapter == null) {
                        val error: String?
                        val context = currentFragment.getContext()
                        if (context != null) {
                            val resources = context.getResources()
                            if (resources != null) {
                                error = resources.getString(R.string.collect_id_no_nfc_scanner)
                                currentFragment.showError(error)
                            } else {
                                error = null
                                currentFragment.showError(error)
                            }
                        } else {
                            error = null
                            currentFragment.showError(error)
                        }
                    } else {
                        // With an adapter, a ready-to-scan dialog with a cancel button is shown on
                        // the parent fragment manager under the fragment's dialogTag; its message
                        // is null when the context is missing.
                        val parentFragmentManager = currentFragment.parentFragmentManager
                        InfoDialogFragment(
                                R.string.collect_id_ready_to_scan, R.drawable.ic_collect_id_ready_to_scan, run {
                            val context = currentFragment.context
                            if (context != null) {
                                val resources = context.resources
                                if (resources != null) {
                                    resources.getString(R.string.collect_id_ready_to_scan_message)
                                } else null
                            } else null
                        }, R.string.cancel, null
                        ).show(parentFragmentManager, currentFragment.dialogTag)
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Listeners are attached only on a full rebind, because neither depends on the fragment
        // variable.
        if (dirtyFlags and 0x2L != 0L) {
            scanButton.setOnClickListener(scanClickListener)
            nfcImage.setOnClickListener(cancelClickListener)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // These ids fill binding slots 3 to 6, but they are not kept as fields.
            sViewsWithIds.put(R.id.ic_nfc_scan_image, 3)
            sViewsWithIds.put(R.id.ic_nfc_scan_title, 4)
            sViewsWithIds.put(R.id.ic_nfc_scan_description, 5)
            sViewsWithIds.put(R.id.ic_nfc_scan_description_supported_text, 6)
        }
    }

    init {
        scanButton.tag = null
        nfcImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this)
        scanClickListener = ClickListener(this, 2)
        cancelClickListener = ClickListener(this, 1)
        // Runs after both listeners are created, because the rebind it requests attaches them.
        invalidateAll()
    }
}
