/*
 * Starts the fragment's postponed enter transition just before the next draw; returning true lets
 * that draw go ahead.
 */
package se.velrivik.pitch.utils

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

internal class PostponedEnterListener(private val fragment: Fragment) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        fragment.startPostponedEnterTransition()
        return true
    }
}
