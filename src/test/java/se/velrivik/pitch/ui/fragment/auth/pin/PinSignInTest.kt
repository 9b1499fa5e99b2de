package se.velrivik.pitch.ui.fragment.auth.pin

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.model.CurrentUser

/** The fan makes a PIN in the settings, logs out, and signs in again with the PIN (the challenge signed with its key). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.auth.pin.ownsandbox"])
class PinSignInTest {
    companion object {
        /** The club's Remote Config turns the PIN on (useAlternativeAuth). */
        @JvmStatic @BeforeClass fun backend() { Phone.useStandIn(); System.setProperty("pitch.remoteconfig.useAlternativeAuth", "true") }
        @JvmStatic @AfterClass fun after() { System.clearProperty("pitch.remoteconfig.useAlternativeAuth") }
    }

    @Test
    fun aPinMadeInTheSettingsSignsTheFanIn() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;tap:settingsButton;tap:Create PIN code;type:pin_entry=2468;type:pin_entry=2468;tap:Not now")
        assertEquals("1", phone.backend!!.store.list("pin_keys").single()["userId"].asString)
        phone.run("tap:Log out;tap:Yes")
        // The new start's login sheet goes to the PIN entry: a wrong PIN does not unlock the key and the entry stays.
        val again = Phone().start(shadowOf(phone.activity).nextStartedActivity).run("tap:I already have an account;type:pin_entry=1111")
        assertTrue(again.screen(), "AlternativeLoginFragment" in again.screen())
        again.run("type:pin_entry=2468")
        assertTrue(again.screen(), "FeedFragment" in again.screen())
        assertEquals("1", CurrentUser.getCurrentUser()?.id)
    }
}
