/*
 * Holds the MenuItemTarget that receives a clicked MenuItem, so a binding can pass it wherever
 * BindingAdapters expects a MenuItemClickListener.
 */
package app.listeners;

import android.view.MenuItem;

import se.velrivik.pitch.utils.BindingAdapters;

public final class MenuItemListener implements BindingAdapters.MenuItemClickListener {
    public final MenuItemTarget callback;

    public MenuItemListener(MenuItemTarget callback) {
        this.callback = callback;
    }

    public interface MenuItemTarget {
        void onMenuItem(MenuItem menuItem);
    }
}
