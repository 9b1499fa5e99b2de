/*
 * Holds an active flag plus a runnable that sets it back to false when run.
 */
package se.velrivik.pitch.utils

import android.os.Handler

class DelayedResetTimer {
    private val delayMs = 3000L
    private val handler = Handler()
    val resetRunnable = Runnable { active = false }

    var active = false
}
