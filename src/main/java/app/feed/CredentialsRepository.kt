package app.feed

import app.api.ApiClient
import app.config.AppSettings
import app.prefs.NetworkClient
import app.prefs.UserPreferences

/**
 * The signed-in session's credentials: the tokens (stored through the auth repository), what is
 * kept about the signed-in user, and the private session store, with the backend they are used against.
 */
class CredentialsRepository(
    val api: ApiClient,
    val tokenStore: AuthRepository,
    val sessionStore: NetworkClient,
    val feedRepository: FeedRepository,
) {
    val userPreferences: UserPreferences = UserPreferences.getInstance(sessionStore.context)

    /** The access token the account holds now, null when none is cached. */
    val tokenProvider = AppSettings.TokenProvider { tokenStore.authenticator.getCachedAuthToken() }
}
