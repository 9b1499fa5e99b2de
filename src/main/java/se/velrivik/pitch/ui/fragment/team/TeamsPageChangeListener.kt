/*
 * Keeps the sports view model and analytics in step with the teams pager. Scroll callbacks are
 * ignored. When a page is selected, its position indexes the configured sports list, the matching
 * Sport is selected in the view model, and a sport tab event naming that sport is tracked.
 */
package se.velrivik.pitch.ui.fragment.team

import analyticsevents.SportTabEvent
import androidx.activity.u_2
import androidx.viewpager.widget.ViewPager
import se.velrivik.pitch.utils.JuarezFlavor
import views.ScreenView

internal class TeamsPageChangeListener(private val fragment: TeamsFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Page positions follow the configured sports list, as the pager's pages do.
     */
    override fun onPageSelected(position: Int) {
        // Selection runs before tracking. A position at or beyond the size of the sports list
        // makes this lookup throw.
        fragment.viewModel.selectSport(TeamsFragment.PagerAdapter.Sport.fromBranch(JuarezFlavor.sportsConfig().sports[position]), null)
        SportTabEvent(ScreenView.TeamView.screen, TeamsFragment.PagerAdapter.Sport.fromBranch(JuarezFlavor.sportsConfig().sports[position]).name).track(u_2.f)
    }
}
