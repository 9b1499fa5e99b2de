/*
 * Takes a page index and a fragment. When the fragment is a StoryPageFragment, it gets a listener
 * wired to a toggle callback on the list fragment only if its index equals position. Every other
 * page gets null.
 */
package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.Fragment
import app.ui.handlers.ToggleCallback

class StoriesFragmentAttacher(private val position: Int, private val fragment: StoriesListFragment) : Function2<Number, Fragment, Unit> {
	override operator fun invoke(p1: Number, p2: Fragment) {
		val longValue = p1.toLong()
		var listener: StoryPageListener? = null
		val pageFragment: StoryPageFragment? = if (p2 is StoryPageFragment) p2 else null
		if (pageFragment != null) {
			// Only the page at the current position gets a listener
			if (longValue == position.toLong()) {
				val callback = ToggleCallback(fragment)
				listener = StoryPageListener(callback)
			}
			// Assigning null to non-matching pages removes any listener set on them earlier.
			pageFragment.pageListener = listener
			if (listener != null) {
				// The new listener immediately receives the page's current state.
				listener.onPageState(pageFragment.pageState)
			}
		}
	}
}
