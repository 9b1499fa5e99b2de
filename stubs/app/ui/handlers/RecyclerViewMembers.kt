// Joins the shortened RecyclerView members that files of app.ui.handlers call to RecyclerView's own members.
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.scrollToPosition. */
fun RecyclerView.h0(position: Int) = scrollToPosition(position)
