package se.velrivik.pitch.ui.fragment.shop

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.utils.AppEvents

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class ShopLoginRequestTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A shop action that needs the shop login (AppEvents.runIfEnabled, as the cashless entry hands it) opens the login sheet. */
    @Test
    fun aHeldBackShopActionOpensTheShopLoginSheet() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        AppEvents.runIfEnabled { }
        phone.settle()
        assertTrue(phone.screen(), "ShopLoginDialogFragment" in phone.screen())
    }
}
