package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.utils.BaseBottomSheetFragment

/**
 * A bound bottom sheet ([BaseBottomSheetFragment]) that can take the whole height of the screen:
 * a sheet whose [isFullHeight] is true opens expanded over the full height and skips the
 * collapsed state.
 */
abstract class BaseBottomSheet<B : ViewDataBinding>(
    @LayoutRes layoutResId: Int
) : BaseBottomSheetFragment<B>(layoutResId) {

    open fun isFullHeight(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isFullHeight() && dialog is BottomSheetDialog) {
            dialog.setOnShowListener {
                val sheet = dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
                sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                BottomSheetBehavior.from(sheet).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }
}
