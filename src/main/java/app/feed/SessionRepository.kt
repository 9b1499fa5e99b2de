package app.feed

import app.api.ApiClient
import app.config.AppSettings
import app.prefs.UserPreferences
import biometrics.BiometricAuthenticator
import io.reactivex.internal.operators.single.SingleDoOnError
import net.NetworkClient

/**
 * The user's session: the API client, the user repository that stores the tokens, the private
 * preferences (the session store), the device store and the biometric prompt, with what is kept
 * about the signed-in user.
 */
class SessionRepository(
    val api: ApiClient,
    userRepository: AuthRepository,
    preferences: NetworkClient,
    feedRepository: FeedRepository,
    biometricAuthenticator: BiometricAuthenticator,
) {
    val tokenStore: AuthRepository = userRepository

    val sessionStore: NetworkClient = preferences

    val userPreferences: UserPreferences = UserPreferences.getInstance(preferences.context)

    /** The access token the account holds now, null when none is cached. */
    val tokenProvider = AppSettings.TokenProvider { tokenStore.authenticator.getCachedAuthToken() }

    /** Opens the session anew (user/session): the new tokens are stored and its user becomes the current one. */
    fun refresh(): SingleDoOnError<se.velrivik.pitch.model.entities.response.TokensResponse> = AuthRepository.sessionFlow(tokenStore)
}
