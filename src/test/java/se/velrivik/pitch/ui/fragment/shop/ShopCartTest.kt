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
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.shop.cart.ownsandbox"])
class ShopCartTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A recommended product's add button puts it in the cart; the cart's total adds the default delivery. */
    @Test
    fun aRecommendedProductGoesIntoTheCart() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Fan gear;tap:product_card;tap:product_add;scroll:cart_items")
        assertTrue(phone.screen(), "ShopCartFragment" in phone.screen())
        val line = phone.backend!!.store.find("shopCarts", "1")!!["lines"].asJsonArray.single().asJsonObject
        assertEquals(721, line["productId"].asInt)
        // The mug (149.00) and the standard delivery (99.00) the cart picks for the fan's first address, in the totals row too.
        val shown = listOf("Pay 248.00", "Standard delivery", "Subtotal: 149.00", "Shipping: 99.00", "Add a coupon")
        assertTrue(phone.texts().toString(), shown.all { it in phone.texts() })
    }

    /** Back on the cart goes up to the product's details that opened it, which do not open the cart again. */
    @Test
    fun backGoesUpFromTheCartToTheDetails() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Fan gear;tap:product_card;tap:product_add;back")
        assertTrue(phone.screen(), phone.screen().endsWith("ShopItemDetailsFragment"))
    }
}
