package se.velrivik.pitch.ui.fragment.team

import analyticsevents.SportTabEvent
import androidx.activity.u_2
import androidx.viewpager.widget.ViewPager
import views.ScreenView

internal class TeamsPageChangeListener(private val fragment: TeamsFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Page positions must follow Sport.values() order; a position past its size throws.
     */
    override fun onPageSelected(position: Int) {
        fragment.viewModel.selectSport(TeamsFragment.PagerAdapter.Sport.values()[position], null)
        // Tracked after selectSport, using the enum constant's name as the tab label.
        SportTabEvent(ScreenView.TeamView.screen, TeamsFragment.PagerAdapter.Sport.values()[position].name).track(u_2.f)
    }
}
