/*
 * Passes visibility changes to the hosting MainActivity, showing the bottom navigation when
 * content is not hidden; other activities are ignored.
 */
package app.topic

import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment
import visibility.VisibilityListener

internal class ActivityVisibilityCallback(private val fragment: PagedDiscussFragment) : VisibilityListener {
    override fun onVisibilityChanged(hidden: Boolean) {
        (fragment.activity as? MainActivity)?.updateBottomNavVisibility(!hidden)
    }
}
