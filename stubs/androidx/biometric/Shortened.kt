// Joins androidx.biometric.q_2, a shortened name that holds Base64 and kickoff-time helpers, to android.util.Base64 and java.util.Date.
package androidx.biometric

import android.util.Base64
import java.util.Date
import java.util.concurrent.TimeUnit

object q_2 {
    /** The bytes as one line of Base64 (NO_WRAP, as EventLogLoader decodes them). */
    @JvmStatic
    fun j(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /** True when the kickoff is at most a day ahead of now; false without a kickoff. */
    @JvmStatic
    fun p(kickoffAt: Date?): Boolean {
        if (kickoffAt == null) return false
        val ahead = kickoffAt.time - System.currentTimeMillis()
        return ahead in 0 until TimeUnit.DAYS.toMillis(1)
    }
}
