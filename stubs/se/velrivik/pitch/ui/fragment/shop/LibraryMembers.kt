// Joins the shortened RecyclerView members that files of se.velrivik.pitch.ui.fragment.shop call to the libraries' own members.
package se.velrivik.pitch.ui.fragment.shop

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.findFirstCompletelyVisibleItemPosition. */
fun LinearLayoutManager.V0(): Int = findFirstCompletelyVisibleItemPosition()
