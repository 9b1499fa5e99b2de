/*
 * Signs a fan in and reads the auth token the app keeps in AccountManager. It then logs out
 * through the settings and checks three things: the backend no longer maps that token to a user,
 * the activity is finishing, and the restart intent lands on the onboarding chat.
 */
package se.velrivik.pitch.ui.fragment.profile

import android.accounts.AccountManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/** The signed-in fan logs out from the settings: the session ends at the stand-in and the app starts anew, at the onboarding chat. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.profile.logout.ownsandbox"])
class LogoutTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun loggingOutEndsTheSessionAndGoesBackToTheStart() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val app = phone.activity.application
        val accounts = AccountManager.get(app)
        // single() requires exactly one account of the app's type; peeking reads the cached token
        // without starting a token request.
        val token = accounts.peekAuthToken(accounts.getAccountsByType(app.getString(R.string.account_type)).single(), app.getString(R.string.auth_token_type))
        assertNotNull(phone.backend!!.userOf(token))

        phone.run("tap:profile;tap:settingsButton;tap:Log out;tap:Yes")
        assertNull(phone.backend.userOf(token))
        assertTrue(phone.activity.isFinishing)
        val restart = shadowOf(phone.activity).nextStartedActivity
        assertNotNull("the app is not started anew", restart)
        // The recorded restart intent is not run by itself, so a new Phone is started with it to
        // see where the app lands.
        val again = Phone().start(restart)
        assertTrue(again.screen(), "RegisterChatFragment" in again.screen())
    }
}
