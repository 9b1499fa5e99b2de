/*
 * Scrolls the stories list to the page named by the fragment arguments. It reposts itself every
 * 100 ms while the adapter is empty or the requested story collection has not yet been found.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.story.StoryCollection

class StoriesScrollRunnable(private val adapter: StoriesListFragment.StoriesPagerAdapter, private val fragment: StoriesListFragment) : Runnable {
	override fun run() {
		val itemCount = adapter.itemCount
		if (itemCount == 0) {
			fragment.handler.postDelayed(this, 100L)
			return
		}
		val args = fragment.args
		var index = -1
		val position = if (args != null) args.position else -1
		val id = if (args != null) args.id else -1L
		// A valid position wins over id. For example, position 3 with 5 items scrolls straight to
		// 3. If neither position nor id applies, nothing happens.
		if (position >= 0 && position < adapter.itemCount) {
			fragment.scrollToPosition(position, false)
		} else if (id >= 0L) {
			val differ = adapter.a
			// Prefer the snapshot list while one is being diffed
			var list: List<*>? = differ.f
			if (list == null) {
				list = differ.e
			}
			if (list != null) {
				var i = 0
				for (collection in list as List<StoryCollection?>) {
					if (collection != null && collection.id == id) {
						index = i
						break
					}
					i++
				}
			}
			// With the id not yet in the list, the runnable tries again in 100 ms, with no retry
			// limit.
			if (index < 0) {
				fragment.handler.postDelayed(this, 100L)
			} else {
				fragment.scrollToPosition(index, false)
			}
		}
	}
}
