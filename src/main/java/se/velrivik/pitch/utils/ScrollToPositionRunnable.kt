/*
 * Scrolls a RecyclerView to a position and passes the ViewHolder at that position to the callback
 * once it exists. The runnable posts itself again after 100 ms while layout is suppressed or the
 * holder is not yet laid out, and keeps doing so until it finds the holder.
 */
package se.velrivik.pitch.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToPositionRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val callback: (RecyclerView.ViewHolder) -> Unit
) : Runnable {

    override fun run() {
        val suppressed = recyclerView.isLayoutSuppressed
        if (suppressed) {
            recyclerView.postDelayed(this, 100)
            return
        }
        // A LinearLayoutManager is scrolled directly; any other or missing manager goes through
        // the RecyclerView's own scrollToPosition.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val position = position
            layoutManager.scrollToPosition(position)
        } else {
            recyclerView.scrollToPosition(position)
        }
        val findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(position)
        // Right after a scroll request the holder is often null until the next layout pass, which
        // is why this check retries.
        if (findViewHolderForAdapterPosition == null) {
            recyclerView.postDelayed(this, 100)
        } else {
            callback.invoke(findViewHolderForAdapterPosition)
        }
    }
}
