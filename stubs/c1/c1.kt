// Shortened names of androidx.navigation: NavHostFragment.findNavController (j0_2.j), and NavController.popBackStack (r), getCurrentDestination (i) and NavDestination.id (m).
package c1

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment's companion. */
object j0_2 {
    /** findNavController */
    @JvmStatic fun j(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** NavController.popBackStack */
fun NavController.r(): Boolean = popBackStack()

/** NavController.getCurrentDestination */
fun NavController.i(): NavDestination = currentDestination!!

/** NavDestination.id */
val NavDestination.m: Int get() = id
