package se.velrivik.pitch.ui.fragment

import android.view.MotionEvent
import android.view.View
import app.databinding.StoryFragmentBinding
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior

/**
 * Touches on a handle of the story screen: the screen follows them (its touching flag). Kind 1 is
 * the promo sheet's handle: while it is held, the story sheet cannot be dragged. Never consumes
 * the event, so the handle still clicks.
 */
class ViewTouchHandler(private val fragment: StoryCollectionFragment, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.onSheetTouch(event)
        if (kind == 1) {
            val storySheet = (fragment.binding as StoryFragmentBinding).story.bottomSheet
            val behavior = CustomBottomSheetBehavior.controllerOf(storySheet).customBehavior
            when (event.action) {
                MotionEvent.ACTION_DOWN -> behavior?.isDraggable = false
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> behavior?.isDraggable = true
            }
        }
        return false
    }
}
