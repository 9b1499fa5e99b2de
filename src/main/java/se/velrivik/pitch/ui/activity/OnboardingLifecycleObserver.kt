/*
 * Ties bottom navigation visibility to the observed lifecycle. It passes true to
 * updateBottomNavVisibility on resume and false on pause.
 */
package se.velrivik.pitch.ui.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnboardingLifecycleObserver(private val activity: MainActivity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        activity.updateBottomNavVisibility(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        activity.updateBottomNavVisibility(false)
    }
}
