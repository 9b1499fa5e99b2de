/*
 * Switches a pager to the given page when run: kind 0 casts target to a ViewPager, and any other
 * kind casts it to CashlessCardsBinding3 and uses its pager.
 */
package app.ui.handlers

import androidx.viewpager.widget.ViewPager
import app.databinding.CashlessCardsBinding3

class PageSwitchRunnable(private val page: Int, private val kind: Int, private val target: Any) :
  java.lang.Runnable {

  override fun run() {
    when (kind) {
      0 -> {
        val pager = target as ViewPager
        pager.setCurrentItem(page)
      }
      else -> {
        val binding = target as CashlessCardsBinding3
        binding.pager.setCurrentItem(page)
      }
    }
  }
}
