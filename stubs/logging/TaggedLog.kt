// Stand-in for Kaltura PlayKit's tagged logger (PKLog; not served by the registry), under the shortened name logging.TaggedLog: a logger for one tag that writes to android.util.Log. Also Logger: the Kaltura ExoPlayer fork's Log (not served), to android.util.Log.
package logging

import android.util.Log

class TaggedLog private constructor(val tag: String) {
    fun d(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun forTag(tag: String): TaggedLog = TaggedLog(tag)
    }
}

/** FLog: Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics) under the shortened name the preferences code gives it. */
typealias FLog = com.google.firebase.crashlytics.FirebaseCrashlytics

/** The fork's Log. */
object Logger {
    /** w */
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
