/*
 * Taps Help in the profile settings and checks what reached the Intercom client: the fan's e-mail
 * and full name as user attributes, and a log line showing its home was presented. The settings
 * screen must still be the current screen.
 */
package se.velrivik.pitch.ui.fragment.profile

import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The settings' Help row opens the support chat (Intercom's home) with the signed-in fan handed to it by the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.profile.supportchat.ownsandbox"])
class SupportChatTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun helpOpensTheSupportChatWithTheFansEmail() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:settingsButton;tap:Help")
        // Reads are null-safe, so if no attributes were set the assertions fail on null rather
        // than throwing.
        val attributes = Intercom.client().userAttributes?.attributes
        assertEquals("alva.berg@velrivik.example", attributes?.get("email"))
        assertEquals("Alva Berg", attributes?.get("name"))
        // The SDK's log lines under the Intercom tag are the evidence that its home was presented,
        // and they are printed if the check fails.
        assertTrue(ShadowLog.getLogsForTag("Intercom").toString(), ShadowLog.getLogsForTag("Intercom").any { "present Home" in it.msg })
        assertTrue(phone.screen(), "SettingsFragment" in phone.screen())
    }
}
