package se.velrivik.pitch.ui.fragment.shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.shop.login.ownsandbox"])
class ShopLoginTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A sized product's add is held back for the shop login sheet; the login goes through at the stand-in, the sheet closes and the held-back answer shows. */
    @Test
    fun aShopLoginRunsTheHeldBackAction() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Jerseys;tap:product_card;tap:product_add")
            .run("type:shop_login_email=nils.holm@velrivik.example;type:shop_login_password=Harbour1907;tap:Log in")
        assertTrue(ShadowToast.getTextOfLatestToast(), "size_required" in ShadowToast.getTextOfLatestToast())
        assertEquals("1", phone.backend!!.store.find("shopAccounts", "791")!!["userId"].asString)
        assertFalse(phone.screen(), "ShopLoginDialogFragment" in phone.screen())
    }

    /** The sheet's spinner shows only while a login is sent: not on the open sheet, nor after a Log in with empty fields. */
    @Test
    fun theSheetsSpinnerShowsOnlyWhileALoginIsSent() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Jerseys;tap:product_card;tap:product_add")
        fun spinning() = phone.views().any { it is androidx.core.widget.ContentLoadingProgressBar && it.isShown && it.rootView == phone.find("shop_login_email")!!.rootView }
        assertFalse(spinning())
        phone.run("tap:Log in")
        assertFalse(spinning())
    }
}
