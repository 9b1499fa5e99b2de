package se.velrivik.pitch.utils

import android.os.Handler
import android.os.Looper

/** "Press back again to exit": armed by a first press, disarmed again after [exitDelay] ms. */
class BackPressExitHelper(val exitDelay: Long = 2000L) {
    var isArmed = false
    val handler = Handler(Looper.getMainLooper())
    val resetRunnable = Runnable { isArmed = false }
}
