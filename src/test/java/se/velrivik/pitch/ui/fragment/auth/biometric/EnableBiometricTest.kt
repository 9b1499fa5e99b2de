package se.velrivik.pitch.ui.fragment.auth.biometric

import app.feed2.SignInSettings
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** On a phone with a strong biometric, a new PIN is followed by the biometric offer; the fan's biometric turns biometric sign-in on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.auth.biometric.ownsandbox"])
class EnableBiometricTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { Phone.useStandIn(); System.setProperty("pitch.remoteconfig.useAlternativeAuth", "true") }
        @JvmStatic @AfterClass fun after() { System.clearProperty("pitch.remoteconfig.useAlternativeAuth") }
    }

    @Test
    fun theFansBiometricTurnsBiometricSignInOn() {
        // Robolectric's phone reports a strong biometric (its BiometricManager answers BIOMETRIC_SUCCESS for BIOMETRIC_STRONG).
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;tap:settingsButton;tap:Create PIN code;type:pin_entry=2468;type:pin_entry=2468")
        assertTrue(phone.screen(), "EnableBiometricFragment" in phone.screen())
        phone.run("tap:enable_biometric_button")
        // The device's prompt is open; the fan's finger on the sensor.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        phone.settle()
        assertTrue(SignInSettings.getInstance(RuntimeEnvironment.getApplication()).useBiometric().value)
        assertTrue(phone.screen(), "SettingsFragment" in phone.screen())
    }
}
