package se.velrivik.pitch.ui.fragment.collectid

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import collectid.scan.ProductHistoryHandler

/** The tabs of a scanned collect-ID product, one page each, with the arguments given for each tab. */
class CollectIdPagerAdapter(
    fragment: Fragment,
    private val tabs: Array<CollectIdScannedFragment.Tab>,
    private val tabArguments: List<Bundle?>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val page = when (tabs[position]) {
            CollectIdScannedFragment.Tab.ABOUT -> CollectIdProductAboutFragment()
            CollectIdScannedFragment.Tab.HISTORY -> ProductHistoryHandler()
        }
        page.arguments = tabArguments[position]
        return page
    }
}
