package se.velrivik.pitch.utils

/** The app's default logger, [LogTags.DEFAULT]. */
val defaultLogger: TaggedLogger
    get() = LogTags.DEFAULT

/** The logger holder for `log.logger`. */
val log: AppLogger
    get() = AppLogger

/** Logs through the default logger. */
object AppLogger {

    val defaultLogger: TaggedLogger
        get() = LogTags.DEFAULT

    val logger: TaggedLogger
        get() = LogTags.DEFAULT

    fun log(msg: String, err: Throwable?) = defaultLogger.logError(msg, err)

    fun error(msg: String, err: Throwable?) = defaultLogger.logError(msg, err)
}
