// Joins the shortened RecyclerView and Navigation members that files of app.quiz call to the libraries' own members.
package app.quiz

import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.scrollToPosition. */
fun RecyclerView.h0(position: Int) = scrollToPosition(position)

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()
