/*
 * Passes each PagedList it receives, unchanged, to the stories pager adapter's c method.
 */
package se.velrivik.pitch.ui.fragment

import androidx.paging.PagedList

class StoriesListSelectionListener(private val listener: StoriesListFragment.StoriesPagerAdapter) : Function1<PagedList<*>, Unit> {
	override operator fun invoke(p1: PagedList<*>) {
		listener.c(p1)
	}
}
