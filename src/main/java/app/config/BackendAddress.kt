package app.config

/**
 * The backend's base address as a setting: the system property `pitch.backend.url` or the
 * environment variable `PITCH_BACKEND_URL` (for example `http://127.0.0.1:8080/`) points the API
 * clients and the socket at another server; without either the environment's own address stands.
 */
object BackendAddress {

    const val PROPERTY = "pitch.backend.url"

    const val ENV_VARIABLE = "PITCH_BACKEND_URL"

    val override: String?
        get() = (System.getProperty(PROPERTY) ?: System.getenv(ENV_VARIABLE))
            ?.takeIf { it.isNotBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" }

    /** The socket address on the same host as [baseUrl]: ws(s)://host/v4_socket/websocket. */
    fun socketUrl(baseUrl: String): String =
        baseUrl.replaceFirst(Regex("^http"), "ws") + "v4_socket/websocket"
}
