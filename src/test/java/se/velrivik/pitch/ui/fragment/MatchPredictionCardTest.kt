package se.velrivik.pitch.ui.fragment

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The club page of a coming match shows the fan's score prediction for it (the seed's 3 - 1 for match 314) on its predictor card. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class MatchPredictionCardTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theClubPageShowsTheFansPrediction() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team;tap:Sierra Alta")
        val score = listOf("score_predictor_binding_11", "score_predictor_binding_5").map { (phone.find(it) as TextView?)?.text?.toString() }
        assertEquals(phone.texts().toString(), listOf("3", "1"), score)
    }
}
