package app.team

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The signed-in fan taps a played match's card on the team tab: the match screen's header shows its teams, score and scorers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class MatchScreenTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aPlayedMatchOpensFromTheTeamTabWithItsHeader() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team")
        // Takes the match with status AFTER and any variant whose kickoffAt is greatest when
        // compared as strings. maxBy throws if no such match exists.
        val match = phone.backend!!.store.list("matches").filter { it["status"]?.asString == "AFTER" && it["variant"] != null }
            .maxBy { it["kickoffAt"].asString }
        // Each score field prints as its JSON element's text, so numbers 2 and 1 give "2 - 1".
        // That is the text the next step taps.
        val score = match["score"].asJsonObject.let { "${it["homeTeamScore"]} - ${it["awayTeamScore"]}" }
        phone.run("tap:$score")
        val texts = phone.texts()
        val expected = listOf("homeTeam", "awayTeam").map { match[it].asJsonObject["name"].asString } + score +
            match["events"].asJsonArray.last().asJsonObject["player"].asString
        assertTrue(phone.screen(), phone.screen().contains("MatchFragment"))
        assertTrue(texts.toString(), expected.all { it in texts })
    }
}
