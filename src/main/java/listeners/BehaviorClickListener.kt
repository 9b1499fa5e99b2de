package listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Click on a bottom sheet's handle. Kind 2 (the story promo handle) toggles the sheet between
 * collapsed and expanded; any other kind expands it.
 */
class BehaviorClickListener(
    private val behavior: BottomSheetBehavior<*>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        behavior.state = if (kind == 2 && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
