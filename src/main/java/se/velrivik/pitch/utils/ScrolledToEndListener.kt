package se.velrivik.pitch.utils

import android.view.View
import android.view.ViewTreeObserver
import app.listeners.ScrollEndListener

/**
 * Follows the scrolling of [view]: [scrollListener] hears of every scroll, [endListener] of each
 * scroll that leaves the view at its end (it cannot scroll further down).
 */
class ScrolledToEndListener(
    private val view: View,
    private val endListener: ScrollEndListener?,
    private val scrollListener: ScrollEndListener?
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        scrollListener?.onScrolled()
        if (!view.canScrollVertically(1)) {
            endListener?.onScrolled()
        }
    }
}
