/*
 * Signs a fan in and opens the score predictor for match 900 directly. The fan sets 2 for home and
 * 1 for away and confirms. The test then checks that the backend holds exactly one prediction of
 * user 1 for that match, with that score, and that the predictor has closed.
 */
package se.velrivik.pitch.ui.fragment.scorePredictor

import androidx.navigation.Navigation
import app.prediction.PredictionData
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
 * The score predictor of a coming match: the match screen's badges open it (its graph action, action_match_to_predictScore,
 * with app.prediction.PredictionData), the fan picks 2-1 and confirms; the stand-in keeps the prediction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class PredictScoreTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aPredictedScoreIsSentAndKept() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        // Navigating by destination id with PredictionData's bundle skips the match screen; its
        // first value, 900, is the match id checked below.
        Navigation.findNavController(phone.activity, R.id.nav_host_fragment)
            .navigate(R.id.predictScore, PredictionData(900L, null, null).toBundle())
        phone.settle()
        // The picker is set for the home side first; away_score is then tapped so the second value
        // goes to the away side.
        phone.run("type:score_picker=2;tap:away_score;type:score_picker=1")
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("2", "1")))
        phone.run("tap:confirm_score")

        // single() fails if the user has no prediction, or more than one, for match 900.
        val kept = phone.backend!!.store.list("predictions").single { it["userId"].asString == "1" && it["match_id"].asLong == 900L }
        assertEquals(2 to 1, kept["home_score"].asInt to kept["away_score"].asInt)
        assertTrue(phone.screen(), "PredictScoreFragment" !in phone.screen())
    }
}
