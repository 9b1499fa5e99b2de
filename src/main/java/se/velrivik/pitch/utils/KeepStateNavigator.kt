/*
 * Navigates between fragment destinations by hiding and showing them instead of replacing them, so
 * visited fragments keep their state. `navigate` finds or adds the target by a tag taken from the
 * destination id, and pushes that tag onto a private stack. `popBackStack` uses the stack to
 * remove the top fragment and show the one beneath it. The stack is saved and restored as a
 * parcelable array under "state".
 */
package se.velrivik.pitch.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import app.featureflags.FeatureFlag
import kotlinx.parcelize.Parcelize
import java.util.Stack

@Navigator.Name("fragment") // `fragment` is the tag used within the NavGraph XML
class KeepStateNavigator(
    private val classLoader: ClassLoader,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {

    /**
     * Holds the destination tags, with the current destination on top.
     */
    private val backStack = Stack<StackEntry>()

    override fun createDestination(): FragmentNavigator.Destination {
        return FragmentNavigator.Destination(this)
    }

    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination {
        // Because the tag comes from the id, each destination has at most one fragment. Navigating
        // to the same destination twice reuses that fragment.
        val tag = destination.id.toString()

        var frag: Fragment? = fragmentManager.findFragmentByTag(tag)

        val transaction = fragmentManager.beginTransaction()

        // This hides every fragment, including an existing target. The `show` later in the same
        // transaction makes the target visible again.
        for (fragment in fragmentManager.fragments) transaction.hide(fragment)

        // An existing fragment is shown again rather than recreated, so it keeps its state and its
        // original arguments.
        if (frag == null) {
            frag = fragmentManager.fragmentFactory.instantiate(classLoader, destination.className)
            frag.arguments = args
            transaction.add(containerId, frag, tag)
        } else {
            transaction.show(frag)
        }

        transaction.setPrimaryNavigationFragment(frag)

        if (navigatorExtras is FragmentNavigator.Extras)
            navigatorExtras.sharedElements.forEach {
                transaction.addSharedElement(it.key, it.value)
            }

        // The commit mode comes from a feature flag. Any unrecognized value falls back to
        // `commit()`, which runs asynchronously.
        val commitType = FeatureFlags.get(FeatureFlag.KEEP_STATE_NAVIGATOR_COMMIT_TYPE) as String
        when (commitType) {
            "commitNow" -> transaction.commitNow()
            "commitAllowingStateLoss" -> transaction.commitAllowingStateLoss()
            "commitNowAllowingStateLoss" -> transaction.commitNowAllowingStateLoss()
            else -> transaction.commit()
        }

        // The tag is pushed even when the fragment was reused, so the stack can hold duplicate
        // tags.
        backStack.push(StackEntry(tag))

        return destination
    }

    override fun onRestoreState(savedState: Bundle) {
        backStack.clear()

        val entries = savedState.getParcelableArray("state")
        // If no array was saved, the stack stays empty.
        if (entries == null) return
        for (entry in entries) backStack.push(entry as StackEntry)
    }

    override fun onSaveState(): Bundle? {
        return bundleOf("state" to backStack.toTypedArray())
    }

    override fun popBackStack(): Boolean {
        // Returns false when the stack is empty, when the popped fragment is missing, or when
        // nothing is beneath it. The entry has already been popped by the time the last two checks
        // run.
        if (backStack.empty()) return false

        val backEntry = backStack.pop()
        val backFrag = fragmentManager.findFragmentByTag(backEntry.tag)
        if (backFrag == null) return false
        val nextFrag = if (backStack.empty()) {
            null
        } else {
            fragmentManager.findFragmentByTag(backStack.peek().tag)
        }

        if (nextFrag == null) return false
        fragmentManager.commit {
            // Removing the fragment discards its state. The fragment beneath was only hidden, so
            // it reappears as it was.
            remove(backFrag)
            show(nextFrag)
        }

        return true
    }

    @Parcelize
    private data class StackEntry(val tag: String) : Parcelable
}
