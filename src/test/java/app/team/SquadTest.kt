package app.team

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The squad from the team tab's heading: every seed player (those on loan too) by squad number; a player's tap opens the player's page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class SquadTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    private fun squad() = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team;tap:Squad")

    @Test
    fun theSquadListsTheSeedsPlayersBySquadNumber() {
        val phone = squad()
        val players = phone.backend!!.store.list("players").filter { it["variant"].asString == "juarez" }
            .sortedBy { it["lineupShirtNumber"].asInt }.map { it["fullName"].asString }
        assertTrue(phone.screen(), phone.screen().endsWith("SquadFragment"))
        // Screen texts are narrowed to the expected names before comparing. Other labels are
        // ignored, but a wrong order, a missing name or a repeated name all fail the check.
        assertEquals(players, phone.texts().filter { it in players })
    }

    @Test
    fun aPlayersTapOpensThePlayersPage() {
        val phone = squad()
        val player = phone.backend!!.store.list("players").first { it["status"].asString == "loaned" }
        phone.run("tap:${player["fullName"].asString}")
        // This is null when no activity was started, so the assertion fails and shows the expected
        // URL.
        assertEquals(player["externalPlayerUrl"].asString, shadowOf(phone.activity).nextStartedActivity?.data?.toString())
    }
}
