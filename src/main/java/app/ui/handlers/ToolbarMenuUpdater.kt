package app.ui.handlers

import android.view.View
import androidx.appcompat.widget.Toolbar
import se.velrivik.pitch.juarez.R

/**
 * The match screen's toolbar menu: put on the toolbar once, and its notification item shown once
 * the match's feed has loaded.
 */
class ToolbarMenuUpdater : (View, Any?) -> Unit {
    override fun invoke(view: View, feed: Any?) {
        val toolbar = view as Toolbar
        if (toolbar.menu.findItem(R.id.mute_match_notifications) == null) toolbar.inflateMenu(R.menu.match)
        toolbar.menu.findItem(R.id.mute_match_notifications)?.isVisible = feed != null
    }

    companion object {
        val INSTANCE = ToolbarMenuUpdater()
    }
}
