/*
 * Enables the menu item when the value is false and disables it when true.
 */
package app.ui.handlers

import android.view.MenuItem

class MenuItemEnabler(private val menuItem: MenuItem) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        menuItem.isEnabled = !(value as Boolean)
    }
}
