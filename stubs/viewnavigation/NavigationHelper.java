// Joins viewnavigation.NavigationHelper: androidx.navigation.Navigation (the NavController of a view's navigation host) under another name.
package viewnavigation;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
