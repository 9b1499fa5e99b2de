package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The home feed's jobs, as the signed-in fan runs them from the start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class FeedJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theFeedShowsTheSeedsItemsOfEachType() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val texts = phone.texts()
        assertTrue(texts.toString(), phone.screen().endsWith("FeedFragment"))
        // the newest items of the seed: a livestream, a match, a video and an article
        listOf("Live: press conference before Northport", "Juarez vs Northport", "Goals: Juarez 2-1 Harbour Town",
            "Harbour derby won in the rain").forEach { assertTrue("$it in $texts", it in texts) }
    }
}
