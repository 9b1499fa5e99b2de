package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.model.CurrentUser

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class PremiumJoinTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The free member's Join opens the premium offer; a tap on Subscribe leaves the fan unpaid (billing answers unpaid). */
    @Test
    fun theFreeMembersJoinOpensThePremiumOffer() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:Join")
        assertTrue(phone.screen(), "MainPremiumFragment" in phone.screen())
        assertTrue(phone.texts().toString(), "12 months" in phone.texts() && "1 month" in phone.texts())
        phone.run("tap:go_premium_submit")
        assertTrue(phone.screen(), "MainPremiumFragment" in phone.screen())
        assertFalse(CurrentUser.getCurrentUser()!!.canAccessPremiumContent)
    }
}
