// Joins the shortened RecyclerView members that files of app.databinding call to RecyclerView's own members.
package app.databinding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** LayoutManager.getItemCount. */
fun RecyclerView.LayoutManager.L(): Int = itemCount

/** RecyclerView.smoothScrollToPosition. */
fun RecyclerView.j0(position: Int) = smoothScrollToPosition(position)

/** GridLayoutManager.setSpanCount. */
fun GridLayoutManager.A1(spanCount: Int) {
    this.spanCount = spanCount
}
