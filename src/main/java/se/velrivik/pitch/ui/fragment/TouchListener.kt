package se.velrivik.pitch.ui.fragment

import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetSlideListener

/**
 * The story screen's touch overlay, shown while the promo sheet is expanded: the screen follows
 * the touch (its touching flag), and a tap that ends on the overlay collapses the promo sheet.
 */
class TouchListener(
    private val controller: BottomSheetSlideListener,
    private val fragment: StoryCollectionFragment,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.onSheetTouch(event)
        if (event.action == MotionEvent.ACTION_UP) {
            controller.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return true
    }
}
