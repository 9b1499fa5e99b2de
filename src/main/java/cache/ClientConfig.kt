package cache

import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The session of [client]: the one in [tokenStorage] at first, then each refreshed one, which is
 * stored again.
 */
class ClientConfig(private val tokenStorage: TokenStorage, private val client: Client) {

    private val session = MutableStateFlow(tokenStorage.load())

    private val accessToken = MutableStateFlow(session.value?.accessToken)

    /** The current session; null when signed out. */
    val state: StateFlow<Session?> get() = session

    /** The current access token; null when signed out. */
    val token: StateFlow<String?> get() = accessToken

    /**
     * Trades the refresh token for a new session (POST user/session/refresh, path written from the
     * callers' names, as the app's ApiClient.refreshToken) and stores it. Without a session, or
     * when the backend refuses the refresh token, the session is gone: the failure is
     * [SessionExpiredException.SessionExpired] and the stored session is removed.
     */
    suspend fun refreshToken(): Result<Session> {
        val current = session.value ?: return Result.failure(SessionExpiredException.SessionExpired)
        return client.request {
            method = HttpMethod.Post
            url(REFRESH_PATH)
            contentType(ContentType.Application.Json)
            setBody(JSONObject().put("refreshToken", current.refreshToken).toString())
        }.mapCatching { Session.fromJson(it.bodyAsText()) }
            .onSuccess { update(it) }
            .recoverCatching {
                if (it is UnauthorizedException) {
                    update(null)
                    throw SessionExpiredException.SessionExpired
                }
                throw it
            }
    }

    private fun update(newSession: Session?) {
        tokenStorage.save(newSession)
        session.value = newSession
        accessToken.value = newSession?.accessToken
    }

    private companion object {
        const val REFRESH_PATH = "user/session/refresh"
    }
}
