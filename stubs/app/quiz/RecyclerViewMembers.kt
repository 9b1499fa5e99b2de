// Joins the shortened RecyclerView members that files of app.quiz call to RecyclerView's own members.
package app.quiz

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.scrollToPosition. */
fun RecyclerView.h0(position: Int) = scrollToPosition(position)
