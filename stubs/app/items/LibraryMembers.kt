// Joins the shortened RecyclerView members that files of app.items call to the libraries' own members.
package app.items

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.Y0(): Int = findFirstVisibleItemPosition()
