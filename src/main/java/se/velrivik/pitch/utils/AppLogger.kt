package se.velrivik.pitch.utils

/** The app's default logger, [LogTags.DEFAULT]. */
val defaultLogger: TaggedLogger
    get() = LogTags.DEFAULT

/** Logs through the default logger. */
object AppLogger {

    val defaultLogger: TaggedLogger
        get() = LogTags.DEFAULT

    fun log(msg: String, err: Throwable?) = defaultLogger.logError(msg, err)

    fun error(msg: String, err: Throwable?) = defaultLogger.logError(msg, err)
}
