/*
 * Navigation component navigator, named "add-fragment", that instantiates each destination's
 * fragment class and adds it to the container on top of what is already there, so earlier
 * fragments stay in place underneath. Every navigate call commits one back-stack transaction,
 * which popBackStack undoes synchronously through the same FragmentManager.
 */
package se.velrivik.pitch.utils

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/** Navigator that adds fragments instead of replacing the current one. */
@Navigator.Name("add-fragment")
class AddFragmentNavigator(
	private val classLoader: ClassLoader,
	private val fragmentManager: FragmentManager,
	private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {

	override fun createDestination(): FragmentNavigator.Destination = FragmentNavigator.Destination(this)

	@SuppressLint("CommitTransaction")
	override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
		val className = destination.className
		val entryName = null
		val fragment = fragmentManager.fragmentFactory.instantiate(classLoader, className)
		fragment.arguments = args
		// Adding to the back stack is what lets popBackStackImmediate remove exactly this fragment
		// later.
		val transaction = fragmentManager.beginTransaction().add(containerId, fragment, entryName).addToBackStack(entryName)
		// The primary navigation fragment gets first chance at back handling.
		transaction.setPrimaryNavigationFragment(fragment)
		(navigatorExtras as? FragmentNavigator.Extras)?.sharedElements?.forEach { (element, name) ->
			transaction.addSharedElement(element, name)
		}
		transaction.commit()
		return destination
	}

	override fun popBackStack(): Boolean = fragmentManager.popBackStackImmediate()
}
