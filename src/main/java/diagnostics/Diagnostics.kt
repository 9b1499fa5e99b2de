package diagnostics

import android.content.Context
import android.os.Build
import android.util.Log

/** Writes what the app runs on to the log once at start, for reading with bug reports. */
object Diagnostics {
    fun start(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        Log.i(
            "Diagnostics",
            "${context.packageName} ${info.versionName} on ${Build.MANUFACTURER} ${Build.MODEL}, API ${Build.VERSION.SDK_INT}"
        )
    }
}
