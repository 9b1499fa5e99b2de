// Joins the shortened navhost names that the first commit uses: androidx.navigation.fragment's NavHostFragment lookups.
package navhost

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Fragment.findNavController() of navigation-fragment: the NavController of the host that holds the fragment. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
