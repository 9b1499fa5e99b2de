// visibility: KeyboardVisibilityEvent (net.yslibrary.keyboardvisibilityevent) under shortened names: ActivityVisibilityObserver.observe is KeyboardVisibilityEvent.setEventListener, VisibilityListener its listener.
package visibility

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

typealias VisibilityListener = net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

object ActivityVisibilityObserver {
    /** Tells [listener] when the activity's keyboard opens or closes, until [owner] is destroyed. */
    fun observe(activity: Activity, owner: LifecycleOwner, listener: VisibilityListener) =
        KeyboardVisibilityEvent.setEventListener(activity, owner, listener)
}
