/*
 * Runnable that moves a ViewPager to a fixed page, doing nothing when the pager has no adapter or
 * the index is negative or above the adapter's count.
 */
package se.velrivik.pitch.utils

import androidx.viewpager.widget.ViewPager

class SetCurrentItemTask(
    private val pager: ViewPager,
    private val item: Int
) : Runnable {

    override fun run() {
        val adapter = pager.adapter ?: return
        if (item < 0 || item > adapter.count) {
            return
        }
        pager.currentItem = item
    }
}
