/*
 * A single shared exception object with a fixed session-expired message.
 */
package cache

sealed class SessionExpiredException : Throwable("Session expired, please sign in again") {

    final override val message: String = "Session expired, please sign in again"

    object SessionExpired : SessionExpiredException()
}
