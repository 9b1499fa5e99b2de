package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/**
 * The match screen's club page of a coming match lists the fan's starting eleven leaderboard place and the lineup
 * card; the lineup card's button (no lineup yet) opens the starting eleven.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class MatchGamesTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theClubPagesLineupCardOpensTheStartingEleven() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team;tap:Sierra Alta")
        // A row that comes in above the shown ones (the place, when its answer comes last) stands above the list's top, as
        // on a phone: the fan scrolls up to it.
        phone.views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollToPosition(0) }
        phone.settle()
        assertTrue(phone.texts().toString(), "Starting 11 leaderboard: you are number 1" in phone.texts())
        phone.run("tap:Pick your starting 11")
        assertTrue(phone.screen(), phone.screen().endsWith("Starting11Fragment"))
    }
}
