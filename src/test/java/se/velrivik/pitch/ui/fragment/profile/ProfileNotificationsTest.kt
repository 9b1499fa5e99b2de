package se.velrivik.pitch.ui.fragment.profile

import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.profile.ownsandbox"])
// A sandbox of its own: the fan's mute, which other tests of the signed-in sandbox change, turns the card's tap into an unmute.
class ProfileNotificationsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun withNotificationsOffTheProfileCardOpensTheAppsNotificationSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile")
        assertTrue(phone.texts().toString(), "Turn on notifications" in phone.texts())
        phone.run("tap:Turn on notifications")
        // The start's notification permission request comes first; the card's intent after it.
        val settings = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings?.action)
        assertEquals(app.packageName, settings?.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }
}
