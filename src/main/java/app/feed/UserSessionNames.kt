package app.feed

import app.prefs.NetworkClient
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.User

/** The names the auth repository gives to the user, session and token steps that stand here under other names. */
typealias CurrentUserUpdater = CurrentUserUpdateFunction

typealias MeConsumer = CurrentUserSetter

typealias AuthTokenResponseMapper = TokenExpiredHandler

internal typealias SessionResponseMapper = TokensResponseMapper

/** The session id paired with the environment header, as the session headers carry them. */
val SessionHeadersCombiner: (String, String) -> Pair<String, String> get() = SessionCredentialsFactory

/** Applies a received user to the shared current user. */
fun CurrentUser.update(user: User) = setUser(user)

/** The error type the backend gave, as the token handlers read it. */
fun ForzaException.errorKey(): String? = getErrorType()

/** Empties the private session store. */
fun NetworkClient.clear() = preferences.edit().clear().apply()
