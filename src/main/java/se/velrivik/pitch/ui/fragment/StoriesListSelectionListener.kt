package se.velrivik.pitch.ui.fragment

import s4.k_2

class StoriesListSelectionListener(private val listener: StoriesListFragment.StoriesPagerAdapter) : Function1<k_2<*>, Unit> {
	override operator fun invoke(p1: k_2<*>) {
		// Each selection is forwarded unchanged to the pager adapter.
		listener.c(p1)
	}
}
