/*
 * Turns off the callback's bottom-sheet scrolling while a touch is down on the view, and turns it
 * back on when the touch lifts or is cancelled; if customBehavior is null, nothing changes.
 */
package app.ui.handlers

import android.view.MotionEvent
import android.view.View
import se.velrivik.pitch.utils.BottomSheetSlideListener

class BottomSheetTouchListener(private val callback: BottomSheetSlideListener) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        with(this.callback) {
            when {
                listOf(MotionEvent.ACTION_DOWN).contains(event.action) -> customBehavior?.enableBottomSheetScroll = false
                listOf(MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP).contains(event.action) -> customBehavior?.enableBottomSheetScroll = true
            }
            // Returns false so the touch is not consumed and the view still gets to handle it.
            return false
        }
    }
}
