/*
 * Scrolls a RecyclerView to position 0, with j0 when smooth and h0 otherwise, but only once a
 * layout manager is attached and its L() exceeds zero.
 */
package se.velrivik.pitch.utils

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopRunnable(
    private val recyclerView: RecyclerView,
    private val smooth: Boolean = true
) : Runnable {
    override fun run() {
        val layoutManager = recyclerView.layoutManager
        val caughtUpScrolling = layoutManager != null && layoutManager.L() > 0

        if (caughtUpScrolling) {
            if (smooth) {
                recyclerView.j0(0)

            } else {
                recyclerView.h0(0)
            }
        } else {
            // Until then it reposts itself every 100 ms, with no limit on retries.
            recyclerView.postDelayed(this, 100)
        }
    }
}
