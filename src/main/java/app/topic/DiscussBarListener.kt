/*
 * Shows the bottom navigation exactly when the watched bar is hidden.
 */
package app.topic

import listeners.VisibilityListener
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment

class DiscussBarListener(val fragment: DiscussFragment) : VisibilityListener {

    override fun onVisibilityChanged(visible: Boolean) {
        (fragment.activity as? MainActivity)?.updateBottomNavVisibility(!visible)
    }
}
