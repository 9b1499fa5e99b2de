/*
 * Posts a comment from the fans tab of a played match and checks that the backend stores it and
 * the screen lists it. The match is the one with status AFTER and a variant whose kickoffAt sorts
 * last. It is opened by tapping its score text.
 */
package app.team

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A fan's comment on a played match, written on the match screen's fans tab: stored, and listed on the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["app.team.ownsandbox"])
class MatchCommentTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aCommentPostedOnTheFansTabShows() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team")
        val match = phone.backend!!.store.list("matches").filter { it["status"]?.asString == "AFTER" && it["variant"] != null }
            .maxBy { it["kickoffAt"].asString }
        val score = match["score"].asJsonObject.let { "${it["homeTeamScore"]} - ${it["awayTeamScore"]}" }
        // The script opens the match, switches to the fans tab, types into comment_field and taps
        // comment_send.
        phone.run("tap:$score;tap:Fans;type:comment_field=What a comeback;tap:comment_send")
        // The stored comment must have this match's id, compared as a string, as its ownerId.
        assertTrue(phone.backend!!.store.list("comments").any { it["ownerId"].asString == match["id"].asString && it["text"].asString == "What a comeback" })
        assertTrue(phone.texts().toString(), "What a comeback" in phone.texts())
    }
}
