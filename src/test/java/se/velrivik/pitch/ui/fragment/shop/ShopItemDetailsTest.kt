package se.velrivik.pitch.ui.fragment.shop

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class ShopItemDetailsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A product card opens the product's details, fetched from the stand-in. */
    @Test
    fun aProductCardOpensTheProductsDetails() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:shop;tap:Jerseys;tap:product_card")
        assertTrue(phone.screen(), "ShopItemDetailsFragment" in phone.screen())
        assertTrue(phone.texts().toString(), listOf("Home jersey 2026", "The blue home shirt of the season.").all { it in phone.texts() })
    }
}
