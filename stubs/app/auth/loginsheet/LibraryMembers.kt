// Shortened members of androidx.navigation's NavController and NavDestination that app.auth.loginsheet calls, handing on to the library's own members.
package app.auth.loginsheet

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** NavController.popBackStack. */
internal fun NavController.r(): Boolean = popBackStack()

/** NavController.getCurrentDestination. */
internal fun NavController.i(): NavDestination? = currentDestination

/** NavDestination.getId; 0 without a destination. */
internal val NavDestination?.m: Int get() = this?.id ?: 0
