/*
 * After the next global layout, removes itself and smooth-scrolls the list to position 0 with a
 * CallbackSmoothScroller built from the snap preference and callback; a non-linear layout manager
 * means no scroll.
 */
package se.velrivik.pitch.utils

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionOnLayoutListener(
        private val observer: ViewTreeObserver,
        private val recyclerView: RecyclerView,
        private val snapPreference: Int,
        private val onScrolled: () -> Unit
    ) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val list = recyclerView
        val treeObserver = observer
        // Any exception from removal or scrolling is swallowed.
        runCatching {
            treeObserver.removeOnGlobalLayoutListener(this)
            val scroller = CallbackSmoothScroller(snapPreference, onScrolled, list.context).also {
                it.targetPosition = 0
            }
            (list.layoutManager as? LinearLayoutManager)?.apply {
                startSmoothScroll(scroller)
            }
        }
    }
}
