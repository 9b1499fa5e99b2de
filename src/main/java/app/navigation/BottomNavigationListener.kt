/*
 * Handles bottom navigation menu selections through the view's selected listener, which is cast to
 * a handler carrying the view, the nav host and the navigation controller. Picking the tab that is
 * already selected forwards an action to the visible child fragment. Picking another tab navigates
 * to the destination whose id matches the menu item.
 */
package app.navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import bottomnav.NavigationSelectionHandler
import collections.CollectionHelpers
import com.google.android.material.bottomnavigation.BottomNavigationView
import navigation.NavigationController
import navigation.fragment.NavigationHostFragment
import se.velrivik.pitch.utils.ActionListener

class BottomNavigationListener(view: BottomNavigationView) : MenuBuilder.Callback {
    val navigationView: NavigationBar = view

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // With no selected listener attached, the callback returns false at once and nothing
        // navigates.
        val listener = navigationView.selectedListener ?: return false

        val handler = listener as NavigationSelectionHandler
        val bottomNavigationView = handler.bottomNavigationView as BottomNavigationView
        val navHost = handler.navHost as NavigationHostFragment
        val navController = handler.navController as NavigationController

        val selected = if (item.itemId == bottomNavigationView.selectedItemId) {
            // Reselecting the current tab is passed on to the visible fragment
            val current = navHost.childFragmentManager.primaryNavigationFragment
                ?: CollectionHelpers.elementOrNull(navHost.childFragmentManager.fragments)
            // A visible fragment that does not implement ActionListener ignores the reselection.
            if (current is ActionListener) {
                current.onAction()
                true
            } else {
                false
            }
        } else {
            // An unknown destination or a bad controller state throws, and that is caught and
            // treated as not selected rather than passed on.
            try {
                navController.navigate(item.itemId, null, null, null)
                true
            } catch (e: IllegalArgumentException) {
                false
            } catch (e: IllegalStateException) {
                false
            }
        }
        return !selected
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
