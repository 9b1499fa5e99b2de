package fragments

import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.ui.fragment.SingleStoryFragment
import se.velrivik.pitch.utils.BottomSheetSlideListener

// The single story screen's sheet handlers (SingleStoryFragment).

/** The screen closes when its sheet is swiped away. */
class SheetStateHandler(private val fragment: SingleStoryFragment) : (Int) -> Unit {
    override fun invoke(state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded) {
            fragment.navigateBack()
        }
    }
}

/**
 * The screen closes once its sheet is dragged below 0.3 of its way from collapsed to expanded,
 * while the sheet is being dragged or settling (not while it is set there).
 */
class SheetSlideHandler(
    private val slideListener: BottomSheetSlideListener,
    private val fragment: SingleStoryFragment
) : (Float) -> Unit {
    override fun invoke(slideOffset: Float) {
        val state = slideListener.behavior.state
        val moving = state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING
        if (slideOffset < 0.3f && moving && fragment.isAdded) {
            fragment.navigateBack()
        }
    }
}
