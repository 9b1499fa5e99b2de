package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The navigation controller of the fragment's host. */
fun Fragment.findOrCreateNavController(): NavController = findNavController()

/** The navigation controller of the fragment's host, under the name the onboarding screens use. */
fun Fragment.findNavigationController(): NavController = findNavController()
