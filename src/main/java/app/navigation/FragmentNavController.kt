package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's navigation controller. */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)
