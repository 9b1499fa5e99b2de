package se.velrivik.pitch.ui.fragment.cashless

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

// Its own sandbox: it renames a seed card that other tests show.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.cashless.ownsandbox"])
class CardRenameTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aCardsMenuRenamesItAtTheBackend() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;scroll:recycler;tap:My cashless cards;tap:three_dots;tap:Rename the card;type:name=Season card;tap:Save")
        assertEquals("Season card", phone.backend!!.store.find("cashlessCards", "630")!!["name"].asString)
        assertTrue(phone.texts().toString(), "The card is renamed." in phone.texts())
        // Closing the message reloads the cards: the pager shows the new name.
        assertTrue(phone.run("tap:OK").texts().toString(), "Season card" in phone.texts())
    }
}
