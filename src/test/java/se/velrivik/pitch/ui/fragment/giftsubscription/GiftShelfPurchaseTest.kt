package se.velrivik.pitch.ui.fragment.giftsubscription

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
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class GiftShelfPurchaseTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** "Give premium as a gift": the shelf shows the store's gift prices; Pay is refused by the billing stand-in, the app answers with its toast and the fan stays unpaid. */
    @Test
    fun theGiftShelfShowsTheStorePricesAndARefusedPurchaseLeavesTheFanUnpaid() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:Give premium as a gift")
        assertTrue(phone.screen(), "SubscriptionShelfBottomSheet" in phone.screen())
        assertTrue(phone.texts().toString(), "MX$849.00" in phone.texts() && "Pay MX$99.00" in phone.texts())
        phone.run("tap:Pay MX$99.00")
        assertEquals(phone.activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(phone.screen(), "SubscriptionShelfBottomSheet" in phone.screen())
        assertFalse(CurrentUser.getCurrentUser()!!.canAccessPremiumContent)
    }

    /** With a gift picked (the shelf picks the first), its Pay button takes taps. */
    @Test
    fun thePayButtonOfAPickedGiftIsEnabled() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:Give premium as a gift")
        assertTrue(phone.find("Pay MX$99.00")!!.isEnabled)
    }
}
