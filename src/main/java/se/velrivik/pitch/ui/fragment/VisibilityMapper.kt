package se.velrivik.pitch.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Whether the screen's page is the one on show, as a view visibility: VISIBLE only while the
 * page is on show and the screen is added, GONE otherwise.
 */
class VisibilityMapper(private val fragment: Fragment) : (Boolean) -> Int {
    override fun invoke(visible: Boolean): Int =
        if (visible && fragment.isAdded) View.VISIBLE else View.GONE
}
