package se.velrivik.pitch.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Updates the owner when the current navigation destination changes. */
internal class DestinationChangeListener(private val owner: NavigationFragment<*>) : NavController.OnDestinationChangedListener {
	override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
		// Repeated callbacks for the same destination are ignored, so the work below runs once per
		// change.
		if (owner.currentDestinationId != destination.id) {
			owner.currentDestinationId = destination.id
			// System bars and tracking are only updated when the owner's own destination becomes
			// current.
			if (destination.id == owner.navDestinationId.value) {
				owner.applySystemBarColors()

				owner.trackScreenView()
			}
		}
	}
}

/**
 * navDestinationId is a lazily computed Int; the navigation listeners read it as the lazy's
 * value.
 */
internal val Int.value: Int get() = this
