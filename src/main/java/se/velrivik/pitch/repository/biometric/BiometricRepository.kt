package se.velrivik.pitch.repository.biometric

import android.content.Context
import app.feed.AuthRepository
import app.feed.SessionRepository
import app.feed2.SignInSettings
import biometrics.BiometricAuthenticator
import net.NetworkClient

/** Biometric sign-in: the biometric prompt, the session, the private preferences, the application context and the user repository. */
class BiometricRepository(
    biometricAuthenticator: BiometricAuthenticator,
    sessionRepository: SessionRepository,
    private val preferences: NetworkClient,
    private val context: Context,
    userRepository: AuthRepository,
) {
    /** The stored sign-in switches, biometric login's among them. */
    val flags: SignInSettings get() = SignInSettings.getInstance(context)

    /** Whether biometric sign-in is already set up (turned on once the biometric prompt took the fan's biometric); the device's capability is checked where the prompt is shown. */
    fun isAvailable(): Boolean = flags.useBiometric().value

    /** [isAvailable] read as a property, as the PIN screens read it. */
    val isAvailable: Boolean
        @JvmName("isAvailableNow") get() = isAvailable()

    /** Forgets the credentials that biometric login unlocks. */
    fun clearEnrollment() {
        preferences.preferences.edit().remove(KEY_ENROLLMENT).apply()
    }

    private companion object {
        const val KEY_ENROLLMENT = "biometric_enrollment"
    }
}
