/*
 * Signs the seed fan in, walks from the profile to the cashless cards screen and checks which
 * transactions it shows, against the backend that Phone.useStandIn sets up once before the class
 * runs.
 */
package se.velrivik.pitch.ui.fragment.cashless

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["backend.signedin"])
class CashlessCardsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theCardsScreenShowsTheFansTransactions() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;scroll:recycler;tap:My cashless cards")
        // The seed's transactions of the fan's two cards, with their amounts; not those of fan 2's card.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("North Stand kiosk", "-89.50 kr", "Fan shop", "-45.00 kr")))
        // Each assertion message prints every visible text, so a failure shows what the screen
        // held.
        assertTrue(phone.texts().toString(), "100.00 kr" !in phone.texts())
    }
}
