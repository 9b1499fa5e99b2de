package se.velrivik.pitch.utils

/** The app's loggers: [main] for the main window, [of] for one class. */
object Loggers {
    val main = MainLogger

    fun of(owner: Any): Logging = Logging(owner.javaClass.simpleName)

    object MainLogger {
        fun error(message: String, err: Throwable? = null) = LogTags.defaultLogger.logError(message, err)
    }
}

/** The logger of [owner]'s class. */
fun logger(owner: Any): Logging = Loggers.of(owner)
