// Stand-in for androidx.navigation:navigation-ui's NavigationUI (not served at the navigation 2.7 line): the one member the app calls.
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

object NavigationUI {

    /**
     * Opens the destination whose id is the menu item's id, once on the back stack above the
     * graph's start destination (as a bottom navigation item does). True when the controller is
     * then at that destination; false when the graph has no such destination.
     */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.id == item.itemId
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
