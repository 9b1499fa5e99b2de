/*
 * Keeps an activity and a mutable zoom level that starts at 1.
 */
package se.velrivik.pitch.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class ActivityState (activity: FragmentActivity) {
    val activity: Activity = activity
    var zoomLevel = 1f
}
