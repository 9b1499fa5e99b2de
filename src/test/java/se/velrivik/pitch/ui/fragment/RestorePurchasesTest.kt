/*
 * Opens the premium offer from the profile and taps Restore purchases. It then checks that the app
 * shows its check_internet toast, stays on the offer with the restore prompt visible, and leaves
 * the current user without premium access.
 */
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
class RestorePurchasesTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** Restore purchases on the premium offer: the billing stand-in restores nothing, the app answers with its error toast and the fan stays unpaid. */
    @Test
    fun restoreFindsNothingAndTheFanStaysUnpaid() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:Join;tap:Restore purchases")
        // ShadowToast reports only the latest toast, so this checks the last message shown after
        // the whole run of taps, compared with the string resource rather than a literal text.
        assertEquals(phone.activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(phone.screen(), "MainPremiumFragment" in phone.screen())
        assertTrue(phone.texts().toString(), "Already subscribed? Restore purchases" in phone.texts())
        assertFalse(CurrentUser.getCurrentUser()!!.canAccessPremiumContent)
    }
}
