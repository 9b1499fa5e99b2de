/*
 * Adds equal spacing at both ends of a RecyclerView after its first layout, so items sized to
 * widthRatio of its width sit centered.
 */
package se.velrivik.pitch.utils

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import decoration.SpacingItemDecoration

class CenteringLayoutListener(
    private val recyclerView: RecyclerView,
    private val widthRatio: Double,
    private val orientation: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        recyclerView.apply {
            // Removing itself first makes this run once, so later layouts add no further
            // decorations.
            viewTreeObserver.removeOnGlobalLayoutListener(this@CenteringLayoutListener)
            // Half the leftover width: ratio 0.8 on a 1000 px list gives (0.2 × 1000) / 2 = 100 px
            // per end; measuredWidth is used even for vertical lists.
            val offset = ((1 - widthRatio) * recyclerView.measuredWidth / 2).toInt()
            // spacing on both ends along the orientation axis
            val decoration = if (orientation == RecyclerView.VERTICAL) {
                SpacingItemDecoration(orientation, top = offset, bottom = offset)
            } else {
                SpacingItemDecoration(orientation, left = offset, right = offset)
            }
            g(decoration)
        }
    }
}
