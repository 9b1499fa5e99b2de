package se.velrivik.pitch.ui.fragment.shop

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.activity.ResultParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** The card typed in the payment card's form (number under its mask) pays the cart: the stand-in stores the order and
     *  answers the bank's page, which opens; the page's Confirm finalizes the order and the success screen shows it. */
    @Test
    fun aCardTypedPaysTheCart() {
        val (phone, bank) = pay()
        val order = phone.backend!!.store.list("shopPurchases").last()
        assertEquals(248.0, order["cart"].asJsonObject["total"].asDouble, 0.001)
        val page = bank.getParcelableExtra<Secure3DInfo>(Payment3DSecureActivity.Launcher.EXTRA_3D_INFO)!!.responseHtmlBody!!
        assertTrue(page, "Order VR-${order["id"].asString}: 248.0" in page)
        answer(phone, bank) { it.onPurchase("""{"id":${order["id"]},"number":"VR-${order["id"].asString}"}""") }
        assertEquals(true, order["paid"]?.asBoolean)
        assertTrue(phone.screen(), "ShopSucceedPurchaseFragment" in phone.screen() && "Order no. VR-${order["id"].asString}" in phone.texts())
    }

    /** The bank's refusal opens the failed purchase screen with its message. */
    @Test
    fun theBanksRefusalShowsTheError() {
        val (phone, bank) = pay()
        answer(phone, bank) { it.onError("Card declined") }
        assertTrue(phone.screen(), "ShopErrorPurchaseFragment" in phone.screen() && "Card declined" in phone.texts())
    }

    private fun pay(): Pair<Phone, Intent> {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:shop;tap:Fan gear;tap:product_card;tap:product_add;scroll:cart_items;type:card_holder_input=Alva Berg;" +
                "type:card_number_input=4111111111111111;type:card_security_input=123;tap:card_expiry;tap:OK")
        assertEquals("4111 1111 1111 1111", (phone.find("card_number_input") as TextView).text.toString())
        val bank = phone.run("tap:Pay 248.00").let { shadowOf(it.activity).nextStartedActivity }
        assertEquals(Payment3DSecureActivity::class.java.name, bank.component!!.className)
        return phone to bank
    }

    /** The page's buttons call window.ResultParser (JavaScript, which Robolectric's WebView doesn't run); the result goes back to the cart. */
    private fun answer(phone: Phone, bank: Intent, press: (ResultParser) -> Unit) {
        val secure = Robolectric.buildActivity(Payment3DSecureActivity::class.java, bank).setup().get()
        val web = (secure.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        press(shadowOf(web).getJavascriptInterface("ResultParser") as ResultParser)
        shadowOf(phone.activity).receiveResult(bank, shadowOf(secure).resultCode, shadowOf(secure).resultIntent)
        phone.settle()
    }
}
