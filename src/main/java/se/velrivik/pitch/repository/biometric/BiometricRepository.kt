package se.velrivik.pitch.repository.biometric

import android.content.Context
import app.feed.AuthRepository
import app.feed.SessionRepository
import biometrics.BiometricAuthenticator
import net.NetworkClient

/** Biometric sign-in: the biometric prompt, the session, the private preferences, the application context and the user repository. */
class BiometricRepository(
    biometricAuthenticator: BiometricAuthenticator,
    sessionRepository: SessionRepository,
    preferences: NetworkClient,
    context: Context,
    userRepository: AuthRepository,
)
