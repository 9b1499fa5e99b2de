package se.velrivik.pitch.ui.fragment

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
class PremiumJoinTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The free member's Join opens the premium offer with the store's prices; Subscribe is refused by the billing stand-in, the app answers with its toast and the fan stays unpaid. */
    @Test
    fun theFreeMembersJoinOpensThePremiumOffer() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:Join")
        assertTrue(phone.screen(), "MainPremiumFragment" in phone.screen())
        assertTrue(phone.texts().toString(), "12 months" in phone.texts() && "1 month" in phone.texts() && "MX$799.00" in phone.texts())
        phone.run("tap:go_premium_submit")
        assertEquals(phone.activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(phone.screen(), "MainPremiumFragment" in phone.screen())
        assertFalse(CurrentUser.getCurrentUser()!!.canAccessPremiumContent)
    }
}
