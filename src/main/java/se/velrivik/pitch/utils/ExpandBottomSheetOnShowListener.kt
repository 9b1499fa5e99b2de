/*
 * Once the bottom sheet dialog shows, makes its sheet container transparent, sets its height to
 * the owner activity's display height and passes the expanded state constant to its behavior.
 */
package se.velrivik.pitch.utils

import android.content.DialogInterface
import android.graphics.Color
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandBottomSheetOnShowListener(private val owner: BindingBottomSheetDialogFragment<*>) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        with(owner) {
            val bottomSheetDialog = di as BottomSheetDialog
            // The cast and !! throw if the dialog is not a Material bottom sheet dialog holding
            // that container.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // This is null if the owner has no activity, and then the height stays as it was.
            val windowHeight = activity?.let {
                val metrics = DisplayMetrics().apply {
                    it.windowManager.defaultDisplay.getMetrics(this)
                }
                metrics.heightPixels
            }
            if (layoutParams != null && windowHeight != null) {
                layoutParams.height = windowHeight
            }
            bottomSheet.layoutParams = layoutParams

            behavior.F(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

}
