/*
 * Adds the mug to the cart and opens the coupon dialog. It tries a code the backend refuses, then
 * HARBOUR10, and after each try checks the cart's stored couponCode and the texts shown.
 */
package se.velrivik.pitch.ui.fragment.shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.shop.coupon.ownsandbox"])
class ShopCouponTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A code the seed lacks is refused in the dialog; the seed's HARBOUR10 takes 10% off the mug: 149.00 - 14.90 + 99.00. */
    @Test
    fun aCouponTheSeedHoldsLowersTheTotal() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Fan gear;tap:product_card;tap:product_add;scroll:cart_items;tap:shop_cart_coupon")
            .run("type:coupon_input=NOSUCHCODE;tap:coupon_submit")
        // The dialog stays and shows the app's error: the backend's answer (its error type).
        assertTrue(phone.screen(), "ShopCouponDialog" in phone.screen())
        // Any text that contains the error type passes, so the wording around it may change.
        assertTrue(phone.texts().toString(), phone.texts().any { "invalid_coupon_code" in it })
        // The field may be missing or JSON null: a missing field gives null, which the elvis turns
        // into true, so both count as no coupon.
        assertTrue(phone.backend!!.store.find("shopCarts", "1")!!["couponCode"]?.isJsonNull ?: true)
        phone.run("type:coupon_input=HARBOUR10;tap:coupon_submit;scroll:cart_items")
        assertEquals("HARBOUR10", phone.backend!!.store.find("shopCarts", "1")!!["couponCode"].asString)
        // Traced: 149.00 less 14.90 is 134.10, and adding 99.00 delivery gives the Pay 233.10; the
        // 10% is taken of the mug only.
        assertTrue(phone.texts().toString(), listOf("Pay 233.10", "Coupon: HARBOUR10", "Coupon discount: -14.90").all { it in phone.texts() })
    }
}
