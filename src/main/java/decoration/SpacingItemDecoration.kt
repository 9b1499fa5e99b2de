/*
 * Adds space only at the ends of a RecyclerView, on the axis set by the orientation. The first
 * item gets the leading offset and the last item gets the trailing one, so the content is inset
 * while the items sit without gaps between them.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around a list's items along [orientation]: [left]/[top] before the first item,
 * [right]/[bottom] after the last one.
 */
class SpacingItemDecoration(
    private val orientation: Int,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        // The last index comes from the state's item count. With one item, last is 0, so that item
        // gets both ends; with no items, last is -1 and no position matches.
        val last = state.itemCount - 1
        if (orientation == RecyclerView.VERTICAL) {
            if (position == 0) outRect.top = top
            if (position == last) outRect.bottom = bottom
        } else {
            if (position == 0) outRect.left = left
            if (position == last) outRect.right = right
        }
    }
}
