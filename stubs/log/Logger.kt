// Stand-in for the player SDK's logger (package log, not served): writes to android.util.Log.
package log

import android.util.Log

object Logger {
    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
