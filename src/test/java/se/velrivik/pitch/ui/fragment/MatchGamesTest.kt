package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed2.MatchCommentsViewModel
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/**
 * The match screen opens the games its club page's cards ask for: the score predictor card's tap (scorePredictorClick)
 * opens the predictor of the match, the lineup card's tap (updateLineupComplete, no lineup yet) the starting eleven.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class MatchGamesTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theClubPagesCardsOpenThePredictorAndTheStartingEleven() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team;tap:Sierra Alta")
        val match = ViewModelProvider(phone.activity as FragmentActivity)[MatchCommentsViewModel::class.java]
        match.scorePredictorClick.postValue(null)
        phone.settle()
        assertTrue(phone.screen(), phone.screen().endsWith("PredictScoreFragment"))

        phone.run("back")
        match.updateLineupComplete()
        phone.settle()
        assertTrue(phone.screen(), phone.screen().endsWith("Starting11Fragment"))
    }
}
