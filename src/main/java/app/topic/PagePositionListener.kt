/*
 * Only page selection matters here: the selected index picks a sort order, which is set on the
 * discussion model.
 */
package app.topic

import androidx.viewpager.widget.ViewPager
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment

internal class PagePositionListener(private val fragment: PagedDiscussFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        // Page 0 selects RECENT, so the model gets Order.INSERTED.
        fragment.discussModelLazy.value.setOrder(DiscussPageFragment.sortOrders[position].order)
    }

}
