package app.team

import android.view.View
import android.widget.TextView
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

/** The signed-in fan taps the team tab: the last result with its score, the next match and the league table, from the stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class TeamTabTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theTeamTabShowsTheSeedsResultNextMatchAndTable() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team")
        val texts = phone.texts()
        // Keeps only the variant's matches, oldest kickoff first. The last AFTER match is then the
        // latest result, and the first BEFORE match the nearest fixture.
        val matches = phone.backend!!.store.list("matches").filter { it["variant"]?.asString == "juarez" }.sortedBy { it["kickoffAt"].asString }
        val last = matches.last { it["status"].asString == "AFTER" }
        val score = last["score"].asJsonObject.let { "${it["homeTeamScore"]} - ${it["awayTeamScore"]}" }
        val next = matches.first { it["status"].asString == "BEFORE" }["homeTeam"].asJsonObject["name"].asString
        val leader = phone.backend.store.list("tables")[0]["entries"].asJsonArray[0].asJsonObject["teamName"].asString
        val expected = listOf(last["awayTeam"].asJsonObject["name"].asString, score, next, leader)
        assertTrue(texts.toString(), expected.all { it in texts })
    }

    @Test
    fun onlyAnEntryThatMovedShowsItsMovementIcon() {
        val phone = Phone().signedIn("alva.berg@velrivik.example")
        // Edits the stored entry in place before start, so the app's first table load already
        // reports a change of 1 for the second row.
        phone.backend!!.store.list("tables")[0]["entries"].asJsonArray[1].asJsonObject.addProperty("change", 1)
        phone.start().run("tap:team")
        val shown = phone.views().filter { it.id == R.id.table_entry_change && it.isShown }
            .map { (it.parent as View).findViewById<TextView>(R.id.table_entry_position).text.toString() }
        assertEquals(listOf("2"), shown)
    }
}
