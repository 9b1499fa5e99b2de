package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's navigation controller. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** The same controller, under the name the shop's actions use. */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)
