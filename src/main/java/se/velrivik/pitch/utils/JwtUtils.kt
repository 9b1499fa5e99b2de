package se.velrivik.pitch.utils

import com.auth0.android.jwt.JWT
import java.util.Date

object JwtUtils {

    fun isTokenExpired(flee: Long, jwtToken: String): Boolean {
        // Flee is compared in milliseconds: with 5000 the token counts as expired 5 seconds early.
        require(flee >= 0) { "Flee must be greater then or equal to zero" }

        if (jwtToken.isBlank()) return true

        // Unparseable tokens yield false, while a blank one yields true.
        return runCatching {
            val jwt = JWT(jwtToken)
            jwt.d.a?.let {
                val now = Date()
                (now.time > (it.time - flee))
            } ?: false
        }.getOrDefault(false)
    }

    /** Seconds left until the token expires, or null when it can't be read. */
    fun secondsUntilExpiry(jwtToken: String?): Long? {
        if (jwtToken == null) return null
        return runCatching {
            // Goes negative once expired; 1500 ms left gives 1.
            JWT(jwtToken).d.a?.let { (it.time - System.currentTimeMillis()) / 1000 }
        }.getOrNull()
    }

    /** A third of the token's lifetime in milliseconds, or 0 when it can't be read. */
    fun thirdOfLifetime(jwtToken: String): Long {
        return runCatching {
            val jwt = JWT(jwtToken)
            jwt.d.b?.let { start ->
                jwt.d.a?.let { it.time - start.time }?.let { it / 3 }
            }
        }.getOrNull() ?: 0L
    }

    /** The parsed token, or null when it can't be read. */
    fun decode(jwtToken: String): JWT? = runCatching { JWT(jwtToken) }.getOrNull()

    /** Whether the token has run out: an unreadable token counts as expired when it is blank. */
    fun isExpired(jwt: JWT?, jwtToken: String): Boolean =
        if (jwt == null) jwtToken.isBlank() else isTokenExpired(0, jwtToken)

    /** Seconds left until the token expires, or null when it can't be read. */
    fun expiresIn(jwtToken: String): Long? = secondsUntilExpiry(jwtToken)
}
