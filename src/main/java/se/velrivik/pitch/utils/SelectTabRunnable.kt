/*
 * Selects the tab at tabIndex. getTabAt returns null for an index out of range, so nothing happens
 * then.
 */
package se.velrivik.pitch.utils

import com.google.android.material.tabs.TabLayout

internal class SelectTabRunnable(private val tabLayout: TabLayout, private val tabIndex: Int) : Runnable {

    override fun run() {
        tabLayout.getTabAt(tabIndex)?.select()
    }
}
