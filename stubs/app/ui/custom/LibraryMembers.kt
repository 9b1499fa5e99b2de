// Joins the shortened RecyclerView members that files of app.ui.custom call to the libraries' own members.
package app.ui.custom

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.Y0(): Int = findFirstVisibleItemPosition()

/** LinearLayoutManager.findLastVisibleItemPosition. */
fun LinearLayoutManager.Z0(): Int = findLastVisibleItemPosition()
