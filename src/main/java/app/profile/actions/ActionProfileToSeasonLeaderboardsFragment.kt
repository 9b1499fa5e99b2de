/*
 * Builds a navigation action whose bundle carries the leaderboard tab to select. The tab is stored
 * as Parcelable if the LeaderboardsTab class implements it, else as Serializable.
 */
package app.profile.actions

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment.LeaderboardsTab
import java.io.Serializable

data class ActionProfileToSeasonLeaderboardsFragment(
  val selectedTab: LeaderboardsTab
) : NavigationAction {

  override val actionId = R.id.action_profile_to_season_leaderboards_fragment

  override fun toBundle(): Bundle = Bundle().apply {
    // The test runs on the class, not on the value. An enum class takes the Serializable branch
    // because Java enums implement Serializable, and any other type throws.
    if (Parcelable::class.java.isAssignableFrom(LeaderboardsTab::class.java)) {
      putParcelable("selectedTab", selectedTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LeaderboardsTab::class.java)) {
      putSerializable("selectedTab", selectedTab as Serializable)
    } else {
      throw UnsupportedOperationException("${LeaderboardsTab::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
  }

}
