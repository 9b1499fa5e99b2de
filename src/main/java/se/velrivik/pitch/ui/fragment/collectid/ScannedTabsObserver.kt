/*
 * Rebuilds the scanned-product pager each time the list of community digital passport stats
 * changes, because the tabs offered depend on whether that list has entries. Each call sets a new
 * adapter, gives an argument bundle only to the About tab, and posts matching tab items to the
 * fragment.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.os.Bundle
import app.databinding.CollectIdScannedBinding
import collectid.scan.TabsAttachAction
import se.velrivik.pitch.ui.fragment.collectid.CollectIdScannedFragment.Tab
import se.velrivik.pitch.utils.observeOnFragment

internal class ScannedTabsObserver(
	private val fragment: CollectIdScannedFragment,
	private val binding: CollectIdScannedBinding
) : (List<*>?) -> Unit {
	private var tabsAttachObserved = false

	override fun invoke(communityDigitalPassportStats: List<*>?) {
		// A null list and an empty list both count as having no stats.
		val hasStats = !communityDigitalPassportStats.isNullOrEmpty()
		// Nothing happens while the fragment has no context.
		fragment.context?.let { context ->
			val tabs = Tab.availableTabs(hasStats)
			val adapter = CollectIdPagerAdapter(
				fragment,
				tabs,
				Tab.availableTabs(hasStats).map { tab ->
					when (tab) {
						Tab.ABOUT -> Bundle().apply {
							putParcelable("collectIdProduct", fragment.args.collectIdProduct)
							putString("verificationDate", fragment.args.verificationDate)
						}
						// The History tab gets no argument bundle.
						Tab.HISTORY -> null
					}
				}
			)
			binding.viewPagerCarousel.adapter = adapter
			val tabsEntries = Tab.availableTabs(hasStats)
				.map { it.provideTabItem(context) }
			fragment.tabItems.postValue(tabsEntries as List<se.velrivik.pitch.utils.BadgeState<androidx.lifecycle.MutableLiveData<Int>>>)
			// The flag ensures the attach observer is added only once, however often the stats
			// change.
			if (!tabsAttachObserved) {
				tabsAttachObserved = true
				fragment.tabItems.observeOnFragment(
					fragment,
					TabsAttachAction(binding)
				)
			}
		}
	}
}
