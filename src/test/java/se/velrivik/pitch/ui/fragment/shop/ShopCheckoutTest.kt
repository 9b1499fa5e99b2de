/*
 * Adds the mug to the cart, picks Express delivery, and checks both the delivery method id stored
 * in the backend's cart and the totals shown on screen.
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
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.shop.checkout.ownsandbox"])
class ShopCheckoutTest {
    /**
     * Runs once before the class's tests, ahead of any Phone being built.
     */
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The address's other shipping method is stored in the cart and priced in its total: 149.00 + 199.00. */
    @Test
    fun anotherShippingMethodChangesTheTotal() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Fan gear;tap:product_card;tap:product_add;tap:Express delivery;scroll:cart_items")
        assertEquals("771", phone.backend!!.store.find("shopCarts", "1")!!["deliveryMethodId"].asString)
        // The cart list is scrolled first, so the totals row is laid out before both strings are
        // looked for among the texts.
        assertTrue(phone.texts().toString(), listOf("Pay 348.00", "Shipping: 199.00").all { it in phone.texts() })
    }
}
