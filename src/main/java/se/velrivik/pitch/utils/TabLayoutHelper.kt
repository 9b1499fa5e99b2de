package se.velrivik.pitch.utils

import com.google.android.material.tabs.TabLayout

/** Helpers for the tab rows of the screens. */
object TabLayoutHelper {
    /**
     * An entry of a tab row (the tab's title and icon, see [BindingAdapters.BadgeState]); a row of
     * entries of any badge type is a row of entries for a row that counts in [T].
     */
    interface TabEntry<in T>

    /**
     * Hands the position of a tab that becomes selected to [onSelected] and of one that loses the
     * selection to [onUnselected]; selecting the selected tab again does nothing.
     */
    class TabSelector(
        private val onSelected: (Int) -> Unit,
        private val onUnselected: (Int) -> Unit
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            onUnselected(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
}
