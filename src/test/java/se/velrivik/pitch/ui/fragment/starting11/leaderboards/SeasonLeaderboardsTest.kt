package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/**
 * The starting eleven's season leaderboard, opened as the match screen's leaderboards card opens it: its rows are the
 * stand-in's places computed from the seed's lineups of the played match 901 (Alva Berg 9 picks who started, Nils Holm 8).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class SeasonLeaderboardsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theRowsShowThePlacesComputedFromTheLineups() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        Navigation.findNavController(phone.activity, R.id.nav_host_fragment).navigate(R.id.season_leaderboards_fragment,
            bundleOf("selectedTab" to SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11))
        phone.settle()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Alva Berg", "9", "Nils Holm", "8")))
    }
}
