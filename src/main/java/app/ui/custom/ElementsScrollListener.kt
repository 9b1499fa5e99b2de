/*
 * Scroll listener that, on every scroll state change, reads the list view's visible range and
 * passes it to the callback.
 */
package app.ui.custom

import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.ui.custom.ElementsListView

class ElementsScrollListener(val visibleRangeCallback: (VisibleRange) -> Unit,
                             val listView: ElementsListView): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        notifyVisibleRange(visibleRangeCallback, listView)
    }
}
