/*
 * Opens the signed-in fan's profile, scrolls its list, and checks that both the verified product
 * and the product on offer show.
 */
package se.velrivik.pitch.ui.fragment.profile

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/**
 * The fixed screen size sets how much of the list is laid out; TicketsTest, LegalDocumentsTest and
 * PredictScoreTest list the same instrumented package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["backend.signedin"])
class CollectIdBlockTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theProfileShowsTheFansCollectIdProductsAndTheProductsOnOffer() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run(STEPS)
        // The fan's one verified product (the armband, seed 664), then both products on offer.
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.count { it == "Signed captain's armband" } >= 1 && "Match-worn home shirt 2026" in texts)
    }

    private val STEPS = "tap:profile;scroll:recycler"
}
