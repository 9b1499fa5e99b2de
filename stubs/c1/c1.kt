// Shortened name of androidx.navigation's NavHostFragment companion (findNavController as j0_2.j).
package c1

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment's companion. */
object j0_2 {
    /** findNavController */
    @JvmStatic fun j(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
