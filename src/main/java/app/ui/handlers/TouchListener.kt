/*
 * Routes touches to one of two targets chosen by type: type 0 passes each event to a story
 * collection fragment, and any other type toggles dragging on the slide listener's bottom sheet.
 */
package app.ui.handlers

import android.view.MotionEvent
import android.view.View
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment
import se.velrivik.pitch.utils.BottomSheetSlideListener

class TouchListener(private val target: Any, private val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                (target as StoryCollectionFragment).handleTouchEvent(event)
            }
            else -> {
                val listener = target as BottomSheetSlideListener
                // ACTION_DOWN locks dragging, ACTION_UP / ACTION_CANCEL release it
                if (event.action in listOf(0)) {
                    listener.customBehavior?.isDraggable = false
                } else if (event.action in listOf(1, 3)) {
                    listener.customBehavior?.isDraggable = true
                }
            }
        }
        // Never consuming the event lets the view still handle it after this listener.
        return false
    }
}
