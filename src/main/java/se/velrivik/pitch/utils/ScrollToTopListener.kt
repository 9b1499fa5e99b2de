package se.velrivik.pitch.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll to top listener that triggers the given callback when the top of the layout manager is reached
 */
class ScrollToTopListener(
    private val onScrolledToTop: Runnable?
): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only LinearLayoutManager is handled; any other layout manager makes this a no-op.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.Y0() == 0) {
            // Fires on every scroll event while the condition holds, not just once.
            onScrolledToTop?.run()
        }
    }
}
