/*
 * Base for bottom sheet dialogs that inflate a data-binding layout from a resource id and hold the
 * binding only while the view exists. onCreateView inflates it, hands the fragment to the binding,
 * then calls onBindingCreated for subclass setup; onDestroyView drops it again. Outside that
 * window binding throws, so code that may run after the view is gone should check hasBinding
 * first.
 */
package se.velrivik.pitch.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.handlers.BackPressHandler

abstract class BaseBottomSheetFragment<B : ViewDataBinding>(
    @LayoutRes private val layoutResId: Int
) : com.google.android.material.bottomsheet.c_2(), BackPressHandler {

    private var mBinding: B? = null

    /**
     * Throws with the current lifecycle state in the message when read before onCreateView or
     * after onDestroyView.
     */
    val binding get() = mBinding ?: throw IllegalStateException(
        "Fragment $this is ${lifecycle.currentState}"
    )

    val hasBinding get() = mBinding != null

    open fun onBindingCreated(binding: B, savedInstanceState: Bundle?) = Unit

    // data binding variable id the fragment is bound to
    open val instanceVariableId: Int get() = 62

    override fun doBeforeBackPressProcessing() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false, null)
        mBinding?.D(this)
        mBinding?.E(instanceVariableId, this)
        mBinding?.let { binding ->
            onBindingCreated(binding, savedInstanceState)
        }
        return mBinding?.n
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
