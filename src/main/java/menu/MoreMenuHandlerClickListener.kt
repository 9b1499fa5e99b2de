package menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** A screen's toolbar menu: each tapped item goes to the screen's onOptionsItemSelected. */
class MoreMenuHandlerClickListener(private val fragment: Fragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = fragment.onOptionsItemSelected(item)
}
