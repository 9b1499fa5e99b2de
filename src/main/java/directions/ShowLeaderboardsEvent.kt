/*
 * Navigation directions to the season leaderboards screen, carrying the tab it opens on.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment

/** Opens the season leaderboards on [tab]. */
data class ShowLeaderboardsEvent(val tab: SeasonLeaderboardsFragment.LeaderboardsTab) : NavDirections {

    override val actionId: Int = R.id.season_leaderboards_fragment

    /**
     * A new Bundle is built on each read, and the tab goes in as a Serializable under selectedTab.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("selectedTab", tab) }
}
