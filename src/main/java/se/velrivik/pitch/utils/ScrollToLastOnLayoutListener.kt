/*
 * After the next global layout, removes itself and smooth-scrolls to the last item using the given
 * snap preference; no adapter, no items or a non-linear layout manager means no scroll.
 */
package se.velrivik.pitch.utils

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToLastOnLayoutListener(
    private val scrollOffset: Int,
    private val observer: ViewTreeObserver,
    private val recyclerView: RecyclerView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val list = recyclerView
        val treeObserver = observer
        runCatching {
            // Removing first keeps it one-shot, so later layouts do not restart the scroll.
            treeObserver.removeOnGlobalLayoutListener(this)
            // For example, 10 items give index 9, and 0 items give -1, which skips scrolling.
            val lastIndex = list.adapter?.itemCount?.dec()
            if (lastIndex != null && lastIndex >= 0) {
                val scroller = ScrollToPositionScroller(scrollOffset, list.context).also {
                    it.targetPosition = lastIndex
                }
                (list.layoutManager as? LinearLayoutManager)?.apply {
                    startSmoothScroll(scroller)
                }
            }
        }
    }
}
