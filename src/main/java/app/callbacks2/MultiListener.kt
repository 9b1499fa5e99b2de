/*
 * Forwards player events and a toolbar click to the object held in target, with kind picking the
 * invoke branch: 0 sends the repository's parameters to a player listener, 1 signals a DRM
 * keys-loaded event, and any other value passes the target list to r. The menu click ignores kind
 * and always asks a RemoteResourceFragment.
 */
package app.callbacks2

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.player.DrmEventListener
import dispatch.CallbackSet
import mediautil.ListenerQueue
import se.velrivik.pitch.ui.fragment.RemoteResourceFragment

// The kind picks which of the merged callbacks this instance serves.
class MultiListener(val target: Any, val kind: Int) : CallbackSet.Event, ListenerQueue.Event, Toolbar.OnMenuItemClickListener {
    override fun invoke(x: Any) {
        when (kind) {
            0 -> (target as ContentRepository).apply { (x as PlayerEvents.Listener).onParametersChanged(parameters) }
            1 -> (x as DrmEventListener).onKeysLoaded()
            else -> (target as List<Nothing>).apply { (x as com.kaltura.android.exoplayer2.x_2.c_2).r(this) }
        }
    }

    override fun onMenuItemClick(it: MenuItem): Boolean =
        (target as RemoteResourceFragment).onOptionsItemSelected(it)
}
