/*
 * Builds the dialog through the base fragment and attaches a show listener that receives this
 * fragment; onCreateDialog is final, so subclasses cannot replace this step.
 */
package se.velrivik.pitch.utils

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class BindingBottomSheetDialogFragment<B : ViewDataBinding>(@LayoutRes layoutResource: Int) : BaseBottomSheetFragment<B>(layoutResource) {
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            val onShowListener = ExpandBottomSheetOnShowListener(this@BindingBottomSheetDialogFragment)
            setOnShowListener(onShowListener)
        }
}
