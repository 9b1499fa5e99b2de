/*
 * After the sign-in steps reach the feed, the test reads the account the app stored in
 * AccountManager and asks the backend which user its auth token belongs to.
 */
package se.velrivik.pitch.ui.fragment.auth.v2

import android.accounts.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/** A new install signs the seed's fan in from the login sheet: the phone number, the code the stand-in sent, the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.auth.v2.ownsandbox"])
class PhoneSignInTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theSeedsFanSignsInByPhoneWithTheCodeSent() {
        val phone = Phone().start()
            .run("tap:I already have an account;type:login_sheet_phone=6561234567;tap:Continue;type:login_sheet_otp={code}")
        assertTrue(phone.screen(), "FeedFragment" in phone.screen())
        val app = phone.activity.application
        val accounts = AccountManager.get(app)
        // single() fails unless the sign-in left exactly one account of the app's type.
        val account = accounts.getAccountsByType(app.getString(R.string.account_type)).single()
        // peekAuthToken only reads the cached token without prompting, so it is null unless
        // sign-in stored one; the backend must then map that token to the user with id 1.
        val token = accounts.peekAuthToken(account, app.getString(R.string.auth_token_type))
        assertEquals("1", phone.backend!!.userOf(token)?.get("id")?.asString)
    }
}
