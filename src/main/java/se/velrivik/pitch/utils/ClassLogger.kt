package se.velrivik.pitch.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** A logger tagged with the receiver's class name: `logger.debug.log(...)`, `logger.error.report(...)`. */
val Any.logger: ClassLogger
    get() = ClassLogger(this::class.java.simpleName)

/** The receiver's [Logging], as the list diffs call it: `DiffBase.logger().e.log(...)`. */
fun Any.logger(): Logging = getClassTag()

/**
 * Writes to logcat under [tag]. [debug] and [error] are the two levels; an error that is
 * reported also goes to Crashlytics. The other channels name the level they write at.
 */
class ClassLogger(private val tag: String) {

    inner class Level(private val priority: Int) {
        fun log(message: String, error: Throwable? = null) {
            Log.println(priority, tag, if (error != null) message + "\n" + Log.getStackTraceString(error) else message)
        }

        fun report(message: String, error: Throwable? = null) {
            log(message, error)
            FirebaseCrashlytics.getInstance().recordException(error ?: Exception(message))
        }
    }

    inner class Channel(private val level: Level) {
        fun info(message: String) = level.log(message)
        fun debug(message: String) = level.log(message)
        fun log(message: String) = level.log(message)
        fun logError(message: String, error: Throwable?) = level.log(message, error)
    }

    val debug = Level(Log.DEBUG)
    val error = Level(Log.ERROR)

    val quietLogger = Channel(Level(Log.VERBOSE))
    val verboseLogger = Channel(Level(Log.VERBOSE))
    val delegate = Channel(debug)
    val writer = Channel(debug)

    fun info(message: String) = Level(Log.INFO).log(message)
    fun log(message: String) = debug.log(message)
    fun logError(message: String, error: Throwable?) = this.error.log(message, error)
}
