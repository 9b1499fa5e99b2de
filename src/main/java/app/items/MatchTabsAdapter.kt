package app.items

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.feed2.MatchCommentsViewModel.MatchTab2

/**
 * The match screen's pages, one a tab, in the order of [tabs]. [tabKey] names the tab a link
 * asked for (a tab's deepLinkId).
 */
class MatchTabsAdapter(
    private val tabs: List<MatchTab2>,
    fm: FragmentManager,
    private val tabKey: String?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The page of the tab the link asked for, or -1. */
    val initialPosition: Int get() = tabs.indexOfFirst { it.deepLinkId != null && it.deepLinkId == tabKey }

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        MatchTab2.CLUB_COMMENTS -> ClubCommentsFragment()
        MatchTab2.WEB_VIEW -> MatchWebFragment()
        MatchTab2.SUPPORTER_COMMENTS -> SupportersCommentsFragment()
        MatchTab2.ODDS -> MatchOddsFragment()
        MatchTab2.EVENTS -> MatchEventsFragment()
        MatchTab2.STATISTICS -> MatchStatsFragment()
        MatchTab2.LINEUPS -> MatchLineupsFragment()
    }
}
