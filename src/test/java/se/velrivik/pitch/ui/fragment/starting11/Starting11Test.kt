package se.velrivik.pitch.ui.fragment.starting11

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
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
 * The starting eleven of a coming match, opened as the match screen opens it (R.id.starting11 with the match and the
 * variant): the fan picks eleven of the stand-in's players into 4-4-2 and submits; the stand-in keeps the squad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class Starting11Test {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun elevenPickedPlayersAreSubmittedAndKept() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        Navigation.findNavController(phone.activity, R.id.nav_host_fragment)
            .navigate(R.id.starting11, bundleOf("matchId" to 314L, "apiVariant" to "juarez"))
        phone.settle()
        assertTrue(phone.texts().toString(), "Erik Lund" in phone.texts())
        assertTrue(!phone.find("submit_lineup")!!.isEnabled)

        // Eleven picks, the list swiped on when its shown players are all picked.
        repeat(11) { phone.run((if (phone.find("s11_player_pick") == null) "scroll:players_list;" else "") + "tap:s11_player_pick") }
        phone.run("tap:submit_lineup")

        val kept = phone.backend!!.store.list("starting11_lineups").last { it["userId"].asString == "1" }
        assertEquals("4-4-2", kept["arrangement"].asString)
        assertEquals((901L..911L).toList(), kept["player_ids"].asJsonArray.map { it.asLong })
    }
}
