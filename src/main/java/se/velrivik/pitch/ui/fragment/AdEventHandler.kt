package se.velrivik.pitch.ui.fragment

import android.util.Log
import androidx.fragment.app.Fragment

/**
 * Ad events of a story screen's ads loader: they are logged under the screen's name.
 */
class AdEventHandler(private val fragment: Fragment) {
    fun onAdEvent(event: Any) {
        Log.d(fragment.javaClass.simpleName, "Ad event: $event")
    }
}
