// Joins the shortened RecyclerView members that files of app.topic call to the libraries' own members.
package app.topic

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import androidx.recyclerview.widget.RecyclerView

/** LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.Y0(): Int = findFirstVisibleItemPosition()

/** LinearLayoutManager.findFirstCompletelyVisibleItemPosition. */
fun LinearLayoutManager.V0(): Int = findFirstCompletelyVisibleItemPosition()

/** RecyclerView.smoothScrollToPosition. */
fun RecyclerView.j0(position: Int) = smoothScrollToPosition(position)

/** RecyclerView.LayoutManager.startSmoothScroll. */
fun RecyclerView.LayoutManager.L0(smoothScroller: RecyclerView.SmoothScroller) = startSmoothScroll(smoothScroller)

/** AppBarLayout.setExpanded with the force flag, which the library keeps to itself: expanded and animated as asked. */
fun AppBarLayout.e(expanded: Boolean, animate: Boolean, force: Boolean) = setExpanded(expanded, animate)
