/*
 * Checks JwtUtils against tokens built in the test: a header and a payload carrying only exp, each
 * base64url-encoded, joined with a fixed third part. isExpired takes both the decoded form and the
 * raw string. The cases are a past exp, a future exp, text that is not a token, and the empty
 * string.
 */
package se.velrivik.pitch.utils

import android.app.Application
import android.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The access token's expiry as the token authenticator judges it before each request: an expired
 * token is refreshed first, a live one goes out as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JwtUtilsTest {

    /**
     * exp is in seconds since the epoch; for example, now + 3600 gives the payload
     * {"exp":<now+3600>}.
     */
    private fun token(expiresAtSeconds: Long): String {
        // URL_SAFE, NO_PADDING and NO_WRAP give the base64url form of JWT segments: '-' and '_' in
        // place of '+' and '/', with no '=' and no line break.
        fun encode(json: String) =
            Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return encode("""{"alg":"HS256","typ":"JWT"}""") + "." + encode("""{"exp":$expiresAtSeconds}""") + ".signature"
    }

    @Test
    fun aTokenPastItsExpiryIsExpiredAndALiveOneIsNot() {
        // Divided by 1000 because exp counts seconds, not milliseconds.
        val now = System.currentTimeMillis() / 1000
        val expired = token(now - 60)
        val live = token(now + 3600)

        assertTrue(JwtUtils.isExpired(JwtUtils.decode(expired), expired))
        assertFalse(JwtUtils.isExpired(JwtUtils.decode(live), live))
        // expiresIn gives the seconds left; the range allows up to ten seconds between now and the
        // call: 3600 right away, 3595 five seconds later.
        assertTrue(JwtUtils.expiresIn(live)!! in 3590L..3600L)
    }

    @Test
    fun aTokenThatCannotBeReadCountsAsExpiredOnlyWhenBlank() {
        assertNull(JwtUtils.decode("not a token"))
        assertTrue(JwtUtils.isExpired(JwtUtils.decode(""), ""))
        // decode gives null for this text as well, so a null decode alone does not make a token
        // expired; the empty raw string does.
        assertFalse(JwtUtils.isExpired(JwtUtils.decode("not a token"), "not a token"))
        assertNull(JwtUtils.expiresIn("not a token"))
    }
}
