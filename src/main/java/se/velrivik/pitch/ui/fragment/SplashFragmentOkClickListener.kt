package se.velrivik.pitch.ui.fragment

import android.content.DialogInterface
import c1.j0_2
import navigation.NavigationTarget
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.navigateTo

class SplashFragmentOkClickListener(private val fragment: SplashFragment) : Function1<DialogInterface, Unit> {
	override operator fun invoke(p1: DialogInterface) {
		val navController = j0_2.j(fragment)
		navController.i().D(R.id.feed)
		navigateTo(navController, NavigationTarget(null, -1))
		// The dialog closes only after both navigation steps have run; a throw in either leaves it
		// open.
		p1.dismiss()
	}
}
