/*
 * Watches a NestedScrollView's scroll changes and compares its last child's bottom edge with the
 * visible bottom edge. It runs onBottomReached on every change at the bottom and onScrolledUp once
 * on leaving it.
 */
package se.velrivik.pitch.utils

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import se.velrivik.pitch.juarez.R

/**
 * Listens for the bottom of the scroll view being reached and for scrolling back up from it.
 */
class BottomScrollListener(
    private val scrollView: NestedScrollView,
    private val onBottomReached: Runnable?,
    private val onScrolledUp: Runnable?
): ViewTreeObserver.OnScrollChangedListener {

    private val threshold: Int? = null
    private var scrolledUp = false

    override fun onScrollChanged() {
        runCatching {
            // A dead tree observer can no longer deliver events, so the listener unregisters
            // itself and clears its tag.
            if (!scrollView.viewTreeObserver.isAlive) {
                scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
                scrollView.setTag(R.id.tag_on_scroll_listener, null)
                return@runCatching
            } else if (scrollView.getTag(R.id.tag_ignore_scroll) == true) {
                return@runCatching
            }

            // For example, child bottom 2000, height 800 and scrollY 1200 give 0, which is the
            // bottom, while scrollY 1150 gives 50.
            val diff = scrollView.getChildAt(scrollView.childCount - 1).bottom - (scrollView.height + scrollView.scrollY)
            if (diff <= (threshold ?: 0)) {
                scrolledUp = true
                onBottomReached?.run()
            } else if (scrolledUp && diff > (threshold ?: 0)) {
                scrolledUp = false
                onScrolledUp?.run()
            }
        }
    }
}
