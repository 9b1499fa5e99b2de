/*
 * Handles the splash dialog's OK button. It passes the feed destination id to navController.i().D,
 * navigates with a target holding null and -1, and then dismisses the dialog.
 */
package se.velrivik.pitch.ui.fragment

import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import navigation.NavigationTarget
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.navigateTo

class SplashFragmentOkClickListener(private val fragment: SplashFragment) : Function1<DialogInterface, Unit> {
	override operator fun invoke(p1: DialogInterface) {
		val navController = NavHostFragment.findNavController(fragment)
		navController.i().D(R.id.feed)
		navigateTo(navController, NavigationTarget(null, -1))
		p1.dismiss()
	}
}
