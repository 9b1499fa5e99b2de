/*
 * Carries the navigation action from the match screen to the season leaderboards, with the chosen
 * leaderboard tab as its only argument. The navigation library reads actionId to pick the action
 * and reads arguments to get the Bundle for the destination, where the tab is stored under the key
 * "selectedTab".
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import androidx.navigation.NavDirections

data class ActionMatchToSeasonLeaderboardsDirections(

    val selectedTab: SeasonLeaderboardsFragment.LeaderboardsTab

) : NavDirections {

    override val actionId = R.id.action_match_to_season_leaderboards_fragment

    /**
     * Builds a new Bundle on every read, and the type is checked at run time, not at construction.
     * A Parcelable tab type is stored with putParcelable. Otherwise a Serializable type, which
     * every enum is, is stored with putSerializable. Any other type throws when arguments is read.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SeasonLeaderboardsFragment.LeaderboardsTab::class.java)) {
            result.putParcelable("selectedTab", selectedTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeasonLeaderboardsFragment.LeaderboardsTab::class.java)) {
            result.putSerializable("selectedTab", selectedTab as Serializable)
        } else {
            throw UnsupportedOperationException(
                SeasonLeaderboardsFragment.LeaderboardsTab::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun toString(): String {
        return "ActionMatchToSeasonLeaderboardsFragment(selectedTab=$selectedTab)"
    }
}
