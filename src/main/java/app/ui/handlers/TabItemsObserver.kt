package app.ui.handlers

import app.databinding.MatchBinding2
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.TabLayoutHelper

/** Labels the match screen's tabs, one entry a tab, with the entry's title and icon. */
class TabItemsObserver(
    private val fragment: MatchFragment,
    private val binding: MatchBinding2
) : (List<TabLayoutHelper.TabEntry<*>>) -> Unit {
    override fun invoke(entries: List<TabLayoutHelper.TabEntry<*>>) {
        entries.forEachIndexed { index, entry ->
            val tab = binding.tabLayout.getTabAt(index) ?: return@forEachIndexed
            val badge = entry as? BindingAdapters.BadgeState<*> ?: return@forEachIndexed
            tab.text = badge.label
            tab.icon = badge.drawable
        }
    }
}
