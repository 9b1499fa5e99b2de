/*
 * Shows exactly one of the toolbar's mute and unmute notification items to match the muted state,
 * so muted true shows only unmute; a missing menu or item is skipped.
 */
package app.ui.handlers

import androidx.appcompat.widget.Toolbar
import se.velrivik.pitch.juarez.R

internal object MuteMenuBinder : (Toolbar, Boolean) -> Unit {
  override fun invoke(toolbar: Toolbar, muted: Boolean) {
    val menu = toolbar.menu
    menu?.findItem(R.id.mute_match_notifications)?.setVisible(!muted)
    val menu2 = toolbar.menu
    val muteItem = menu2?.findItem(R.id.unmute_match_notifications)
    muteItem?.setVisible(muted)
  }
}
