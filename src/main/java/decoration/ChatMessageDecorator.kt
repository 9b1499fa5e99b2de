package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a chat's messages: a gap above each one, and one under the last. */
class ChatMessageDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (GAP_DP * view.resources.displayMetrics.density).toInt()
        outRect.top = gap
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = gap
        }
    }

    private companion object {
        const val GAP_DP = 8
    }
}
