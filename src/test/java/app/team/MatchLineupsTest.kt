package app.team

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.MatchStatBinding
import com.google.android.material.tabs.TabLayout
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
import se.velrivik.pitch.model.entities.statssdk.MatchStatProgressItem

/** A played match's screen shows its events, statistics and line-ups tabs, and the line-ups tab the match's line-ups. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class MatchLineupsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aPlayedMatchShowsItsEventsStatisticsAndLineupsTabs() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team")
        val match = phone.backend!!.store.list("matches").filter { it["status"]?.asString == "AFTER" && it["variant"] != null }
            .maxBy { it["kickoffAt"].asString }
        phone.run("tap:" + match["score"].asJsonObject.let { "${it["homeTeamScore"]} - ${it["awayTeamScore"]}" })
        // Club and fans, then the icons of events, statistics and line-ups (the stand-in has the match's line-ups).
        val tabs = phone.views().filterIsInstance<TabLayout>().first { it.isShown }
        assertEquals(5, tabs.tabCount)
        assertTrue(phone.backend!!.log.toString(), phone.backend!!.log.any { "stats/matches/${match["externalId"].asLong}/lineups" in it.toString() })
        // The line-ups tab lists the substitutes the stand-in computed from the seed.
        tabs.getTabAt(4)!!.select()
        phone.run("wait:1")
        val sub = match["lineups"].asJsonObject["away"].asJsonObject["usedSubs"].asJsonArray[0].asString
        assertTrue(phone.texts().toString(), sub in phone.texts())
    }

    /** A statistic with both values and a valid bar shows its card, its title and its values. */
    @Test
    fun aStatWithBothValuesShowsItsCard() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val row = DataBindingUtil.inflate<MatchStatBinding>(LayoutInflater.from(phone.activity), R.layout.item_match_stats, null, false)
        row.setTitle("Shots")
        row.setValues(listOf(3, 2))
        row.setProgressItem(MatchStatProgressItem(3, 5))
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.card.visibility)
        assertEquals(View.VISIBLE, row.primaryText.visibility)
    }
}
