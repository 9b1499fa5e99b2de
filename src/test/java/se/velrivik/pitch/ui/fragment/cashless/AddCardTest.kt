/*
 * Walks from the profile to the cashless cards and adds a card named Away card with its number
 * through the two-step form. It checks both the confirmation text and the new row in the backend's
 * cashlessCards store.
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

// Its own sandbox: it adds a card to the fan's cards that other tests list.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.cashless.ownsandbox"])
class AddCardTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theAddButtonLinksANewCardAtTheBackend() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;scroll:recycler;tap:My cashless cards;tap:actionImage;type:name=Away card;tap:Next;type:name=6001 5555 6666;tap:Save")
        assertTrue(phone.texts().toString(), "The card is linked to your account." in phone.texts())
        // any lets the fan's existing cards stay in the store; only a row that matches user, name
        // and number together passes.
        assertTrue(phone.backend!!.store.list("cashlessCards").any {
            it["userId"].asString == "1" && it["name"].asString == "Away card" && it["number"].asString == "6001 5555 6666"
        })
    }
}
