package se.velrivik.pitch.ui.fragment.shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.utils.AppEvents

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.shop.login.ownsandbox"])
class ShopLoginTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The shop login sheet logs in at the stand-in, closes and reports it: the action held back for it runs. */
    @Test
    fun aShopLoginRunsTheHeldBackAction() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        var ran = 0
        AppEvents.runIfEnabled { ran++ }
        phone.settle()
        phone.run("type:shop_login_email=nils.holm@velrivik.example;type:shop_login_password=Harbour1907;tap:Log in")
        assertEquals(1, ran)
        assertEquals("1", phone.backend!!.store.find("shopAccounts", "791")!!["userId"].asString)
        assertFalse(phone.screen(), "ShopLoginDialogFragment" in phone.screen())
    }
}
