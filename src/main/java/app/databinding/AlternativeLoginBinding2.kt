/*
 * Binds the alternative login screen to an AlternativeLoginFragment. setFrag stores the fragment,
 * marks a dirty bit and requests a rebind; executeBindings then attaches the back and biometric
 * click listeners and hides the biometric button when the fragment's view model reports biometrics
 * as unavailable. Clicks come back through onClickInternal, which hides the keyboard and then
 * either navigates up or starts biometric authentication. dirtyFlags is the shared state: it is
 * changed and snapshotted under the object lock, so each rebind applies one consistent set of
 * bits.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ClickListener
import app.navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.pin.PinCodeTextView
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment
import se.velrivik.pitch.utils.hideKeyboardFromActivity

class AlternativeLoginBinding2 private constructor (bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : AlternativeLoginBinding(bindingComponent, root, views[1] as ImageButton
, views[3] as ConstraintLayout
, views[0] as CoordinatorLayout
, views[6] as PinCodeTextView
, views[2] as ImageButton
), ClickListener.ClickHandler {

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    val biometricClickListener: ClickListener
    val backClickListener: ClickListener

    /**
     * Bit 0x1 marks a new fragment and 0x2 a full rebind; the initial -1 is replaced by 0x2 when
     * init calls invalidateAll.
     */
    var dirtyFlags: Long = -1
    override fun setVariable(variableId: Int, variable: Any?): Boolean{
        val variableSet: Boolean = when (variableId) {
        62 -> {
            setFrag(variable as AlternativeLoginFragment?)
            true
        }
        else -> false
        }
        return variableSet;
    }

    fun setFrag(frag : AlternativeLoginFragment?) {
        this.mFrag = frag
        synchronized(this) {
            dirtyFlags = dirtyFlags  or 0x1L
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    override fun onFieldChange(localFieldId: Int, frag: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Both actions do nothing when no fragment is bound, and the keyboard is hidden only while the
     * fragment still has an activity.
     */
    override fun onClickInternal(clickAction: Int, view: View) {
        when(clickAction) {
        1 -> {
            mFrag?.let {
            it.activity?.let { activity -> hideKeyboardFromActivity(activity) }
            FragmentNavigation.navController(it).navigateUp();
            }
        }
        2 -> {
            mFrag?.let {
            it.activity?.let { activity -> hideKeyboardFromActivity(activity) }
           it.viewModel.authenticate(it.biometricPrompt, it.promptInfo);
        }

        }
    }
    }

    /**
     * Example: after init the flags are 0x2, so visibility and listeners are both set. A later
     * setFrag gives 0x1, which passes the 0x3 test and recomputes visibility but leaves the
     * listeners untouched.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // 0 is View.VISIBLE. Without a fragment or view model, biometricAvailable falls back to
        // false, so the button becomes GONE.
        var biometricButtonVisibility: Int = 0
        val frag = mFrag
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
                // read frag.viewModel
                val fragViewModel = frag?.viewModel
                // read frag.viewModel.biometricAvailable.value
                val biometricAvailable: kotlin.Boolean = if (fragViewModel != null) fragViewModel.biometricAvailable.value as Boolean else false
            if ((dirtyFlagsLocal and 0x3L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (biometricAvailable) 0x8L else 0x4L)
            }

            if (!biometricAvailable) {
                biometricButtonVisibility = View.GONE
            }
        }
        if ((dirtyFlagsLocal and 0x2L) != 0L) {
            backButton.setOnClickListener(backClickListener);
            btnBiometric.setOnClickListener(biometricClickListener);
        }
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            btnBiometric.setVisibility(biometricButtonVisibility);
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * 0x2 alone satisfies every test in executeBindings, so it forces a complete bind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray();
        init {
                sViewsWithIds.put(R.id.constraint_layout, 3);
                sViewsWithIds.put(com.facebook.stetho.R.id.image, 4);
                sViewsWithIds.put(com.facebook.stetho.R.id.title, 5);
                sViewsWithIds.put(io.intercom.android.R.id.pin, 6);
    }
}
    /**
     * Clears the binding tags on the mapped views and registers this binding on the root. It then
     * creates the listeners with the action numbers that onClickInternal switches on.
     */
    init {
                backButton.setTag(null);
                coordinatorLayout.setTag(null);
                btnBiometric.setTag(null);
                root.setTag(R.id.dataBinding, this);
                // listeners
            biometricClickListener = ClickListener(this, 2);
            backClickListener = ClickListener(this, 1);
        invalidateAll();
    }
}
