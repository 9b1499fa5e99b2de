/*
 * Describes the navigation action from the lineup-confirmed screen to the leaderboards, carrying
 * the tab to open. arguments packs that tab into a new Bundle under "selectedTab", the key that
 * SeasonLeaderboardsFragmentArgs.fromBundle reads back.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.velrivik.pitch.juarez.R

public data class ActionLineupConfirmedToLeaderboards public constructor(
  public val selectedTab: SeasonLeaderboardsFragment.LeaderboardsTab,
) : NavDirections {
  public override val actionId: Int = R.id.action_lineup_confirmed_to_leaderboards

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The type check runs each time arguments is read. A Parcelable tab type uses putParcelable;
      // otherwise a Serializable one, such as any Kotlin enum, uses putSerializable.
      if (Parcelable::class.java.isAssignableFrom(SeasonLeaderboardsFragment.LeaderboardsTab::class.java)) {
        result.putParcelable("selectedTab", this.selectedTab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SeasonLeaderboardsFragment.LeaderboardsTab::class.java)) {
        result.putSerializable("selectedTab", this.selectedTab as Serializable)
      } else {
        // Reached only when the tab type is neither, so the failure shows up when arguments is
        // read, not when the action is constructed.
        throw UnsupportedOperationException(SeasonLeaderboardsFragment.LeaderboardsTab::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
