package ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import se.velrivik.pitch.ui.fragment.team.TeamsFragment

/** Gives the window's status and navigation bars the teams screen's colours each time it shows. */
class TeamsStatusHandler(private val fragment: TeamsFragment) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        fragment.applySystemBarColors()
    }
}
