/*
 * Smooth-scrolls a RecyclerView so the given position lands at the top, on the first global layout
 * after this listener is registered.
 */
package se.velrivik.pitch.utils

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionListener(private val position: Int, private val observer: ViewTreeObserver, private val recyclerView: RecyclerView) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val recyclerView = recyclerView
        val observer = observer
        runCatching {
            // Removing itself first makes the listener fire once. runCatching swallows failures
            // such as the IllegalStateException that a dead ViewTreeObserver throws.
            observer.removeOnGlobalLayoutListener(this)
            val position = position
            val ctx = recyclerView.context
            val smoothScroller = ScrollToTopScroller(ctx)
            smoothScroller.targetPosition = position
            val layoutManager = recyclerView.layoutManager
            layoutManager?.let {
                // Other layout managers get no scroll. GridLayoutManager still qualifies as a
                // subclass.
                if (it is LinearLayoutManager) {
                    it.startSmoothScroll(smoothScroller)
                }
            }
        }
    }
}
