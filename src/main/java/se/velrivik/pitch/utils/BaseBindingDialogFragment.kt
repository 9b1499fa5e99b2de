/*
 * A base dialog fragment that inflates a data-binding layout from the given layout id and hands
 * the fragment itself to that layout as a variable. The binding exists only between onCreateView
 * and onDestroyView. The dialog window has no title bar, and it uses the platform dialog animation
 * when a subclass turns transitionEnabled on.
 */
package se.velrivik.pitch.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseBindingDialogFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    DialogFragment() {

    @JvmField
    var binding: B? = null

    /**
     * Subclasses override this with their layout's binding variable id so that setVariable in
     * onCreateView passes this fragment to the layout.
     */
    open val instanceVariableId = 0

    /** When true the dialog opens and closes with the platform's dialog animation. */
    open val transitionEnabled: Boolean = false

    override fun onStart() {
        super.onStart()
        if (transitionEnabled) dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature has to be requested on the dialog before its content is set, so
            // this runs as the dialog is created.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)?.apply {
            // With the fragment as lifecycle owner, LiveData expressions in the layout keep
            // updating while the fragment is active.
            lifecycleOwner = this@BaseBindingDialogFragment
            setVariable(instanceVariableId, this@BaseBindingDialogFragment)
        }
        return binding?.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the binding from holding the old view tree; binding reads as
        // null until the next onCreateView.
        binding = null
    }
}
