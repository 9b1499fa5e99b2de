package se.velrivik.pitch.ui.fragment.shop

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.model.entities.response.shop.Secure3DInfo
import se.velrivik.pitch.ui.activity.Payment3DSecureActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.shop.purchase.ownsandbox"])
class ShopPurchaseTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The card typed in the payment card's form (number under its mask) pays the cart: the stand-in stores the order and answers the bank's page, which opens. */
    @Test
    fun aCardTypedPaysTheCart() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Fan gear;tap:product_card;tap:product_add;scroll:cart_items;type:card_holder_input=Alva Berg;" +
                "type:card_number_input=4111111111111111;type:card_security_input=123;tap:card_expiry;tap:OK")
        assertEquals("4111 1111 1111 1111", (phone.find("card_number_input") as TextView).text.toString())
        phone.run("tap:Pay 248.00")
        val order = phone.backend!!.store.list("shopPurchases").single()
        assertEquals(248.0, order["cart"].asJsonObject["total"].asDouble, 0.001)
        val bank = shadowOf(phone.activity).nextStartedActivity
        assertEquals(Payment3DSecureActivity::class.java.name, bank.component!!.className)
        val page = bank.getParcelableExtra<Secure3DInfo>(Payment3DSecureActivity.Launcher.EXTRA_3D_INFO)!!.responseHtmlBody!!
        assertEquals(true, "Order VR-${order["id"].asString}: 248.0" in page)
    }
}
