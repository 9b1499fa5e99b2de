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
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.shop.sizedadd.ownsandbox"])
class ShopSizedAddTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A sized product's add without a size is answered 422 size_required; the error reaches the screen's showError, whose message waits on the shop login. */
    @Test
    fun aSizedAddsRefusalReachesTheScreen() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:shop;tap:Jerseys;tap:product_card;tap:product_add")
        assertTrue(phone.screen(), "ShopLoginDialogFragment" in phone.screen())
    }
}
