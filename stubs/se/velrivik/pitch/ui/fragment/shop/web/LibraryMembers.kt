// Joins the shortened Navigation members that files of se.velrivik.pitch.ui.fragment.shop.web call to the libraries' own members.
package se.velrivik.pitch.ui.fragment.shop.web

import androidx.navigation.NavController

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()
