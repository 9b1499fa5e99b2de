package navigation

import androidx.fragment.app.Fragment

/** Moves a fragment's screen within its navigation graph. */
class ScreenNavigator(private val fragment: Fragment) {
    /** Leaves the screen for the one before it. */
    fun navigateBack(): Boolean = fragment.findNavController().navigateUp()
}

fun Fragment.navigator(): ScreenNavigator = ScreenNavigator(this)
