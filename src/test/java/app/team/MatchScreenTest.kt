package app.team

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The signed-in fan taps a played match's card on the team tab: the match screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class MatchScreenTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aPlayedMatchOpensFromTheTeamTab() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team")
        val last = phone.backend!!.store.list("matches").filter { it["status"]?.asString == "AFTER" && it["variant"] != null }
            .maxBy { it["kickoffAt"].asString }["score"].asJsonObject
        phone.run("tap:${last["homeTeamScore"]} - ${last["awayTeamScore"]}")
        assertTrue(phone.screen(), phone.screen().endsWith("MatchFragment"))
    }
}
