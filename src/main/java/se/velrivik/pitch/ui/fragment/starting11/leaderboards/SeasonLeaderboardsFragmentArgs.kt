/*
 * Rebuilds the leaderboards screen's arguments from a Bundle, reversing the packing done by
 * ActionLineupConfirmedToLeaderboards. fromBundle returns a value only when "selectedTab" is
 * present, its type is Parcelable or Serializable, and the stored value is non-null. Every other
 * case throws instead of falling back to a default.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class SeasonLeaderboardsFragmentArgs public constructor(
  public val selectedTab: SeasonLeaderboardsFragment.LeaderboardsTab,
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): SeasonLeaderboardsFragmentArgs {
      // The class loader must be set before get so the bundle can rebuild the tab class while
      // unparcelling.
      bundle.setClassLoader(SeasonLeaderboardsFragmentArgs::class.java.classLoader)
      val __selectedTab : SeasonLeaderboardsFragment.LeaderboardsTab?
      if (bundle.containsKey("selectedTab")) {
        if (Parcelable::class.java.isAssignableFrom(SeasonLeaderboardsFragment.LeaderboardsTab::class.java) ||
            Serializable::class.java.isAssignableFrom(SeasonLeaderboardsFragment.LeaderboardsTab::class.java)) {
          // A stored value of another class fails this cast with ClassCastException. A stored null
          // passes the cast and is rejected by the check below.
          __selectedTab = bundle.get("selectedTab") as SeasonLeaderboardsFragment.LeaderboardsTab?
        } else {
          throw UnsupportedOperationException(SeasonLeaderboardsFragment.LeaderboardsTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedTab == null) {
          throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Presence of the key is checked first, so a missing key and a key holding null give
        // different messages.
        throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
      }
      return SeasonLeaderboardsFragmentArgs(__selectedTab)
    }
  }
}
