// Joins the shortened Navigation members that files of se.velrivik.pitch.ui.fragment.collectid call to the libraries' own members.
package se.velrivik.pitch.ui.fragment.collectid

import androidx.navigation.NavController

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()
