package app.feed

import app.api.ApiClient
import biometrics.BiometricAuthenticator
import net.NetworkClient

/** The user's session: the API client, the user repository, the private preferences, the device store and the biometric prompt. */
class SessionRepository(
    api: ApiClient,
    userRepository: AuthRepository,
    preferences: NetworkClient,
    feedRepository: FeedRepository,
    biometricAuthenticator: BiometricAuthenticator,
)
