/*
 * Supplies one discussion page per sort order, building a fresh page fragment for each requested
 * position.
 */
package app.topic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o0_2

class DiscussPagerAdapter(fm: FragmentManager) : o0_2(fm) {

    override fun getCount(): Int = DiscussPageFragment.sortOrders.size

    override fun getItem(position: Int): Fragment = DiscussPageFragment()

}
