package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [space] pixels between a list's neighbouring items along [orientation] (RecyclerView.HORIZONTAL
 * or VERTICAL); none before the first item or after the last.
 */
class SpacingDecoration(private val orientation: Int, private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = space
        } else {
            outRect.left = space
        }
    }
}
