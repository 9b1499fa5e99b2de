// Joins the shortened Navigation members that files of se.velrivik.pitch.ui.fragment call to the libraries' own members.
package se.velrivik.pitch.ui.fragment

import androidx.navigation.NavController
import androidx.navigation.NavGraph

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()

/** NavController.getGraph. */
fun NavController.i(): NavGraph = graph

/** NavGraph.setStartDestination. */
fun NavGraph.D(startDestId: Int) = setStartDestination(startDestId)
