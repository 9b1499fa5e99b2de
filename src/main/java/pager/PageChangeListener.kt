package pager

import androidx.viewpager2.widget.ViewPager2

/** A pager's page change, reduced to the page that was selected. */
abstract class PageChangeListener : ViewPager2.OnPageChangeCallback() {
    abstract fun onPageChanged(position: Int)

    override fun onPageSelected(position: Int) {
        onPageChanged(position)
    }
}
