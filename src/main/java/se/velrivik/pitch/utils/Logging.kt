/*
 * Wraps one TaggedLogger under a tag and exposes it through several small facade classes with many
 * alias names. Each facade is created once per Logging instance and shared by every property that
 * returns it. ForwardingLogger writes info and warnings through log and errors through logError.
 * QuietLogger and SilentLogger accept the same kinds of calls and do nothing.
 */
package se.velrivik.pitch.utils

class Logging(TAG: String) {
    /**
     * Both flags are false here, the same settings LogTags uses for most of its tags.
     */
    val logger = TaggedLogger(TAG, false, false)
    /**
     * Info, warn, log and i all end in logger.log. Every error-style overload ends in
     * logger.logError, with the throwable passed on and allowed to be null.
     */
    inner class ForwardingLogger { fun logInfo(message: String) {
        logger.log(message)
    }
        fun logError(message: String, err: Throwable) {
            logger.logError(message, err)

        }

        fun log(message: String) = logInfo(message)

        fun log(message: String, err: Throwable?) = logger.logError(message, err)

        fun logError(message: String) = logger.logError(message, null)

        fun error(message: String) = logError(message)

        fun warn(message: String) = logInfo(message)

        fun logException(message: String, err: Throwable?) = log(message, err)

        fun logWithCause(message: String, err: Throwable?) = log(message, err)

        fun i(message: String) = logInfo(message)

        fun report(message: String, err: Throwable?) = log(message, err)

        fun error(message: String, err: Throwable?) = log(message, err)
    }

    /**
     * Every method here has an empty body. log(message, err) goes through error, which is also
     * empty, so nothing is written.
     */
    inner class QuietLogger() {
        fun logVerboseError(message: String, err: Throwable) {}
        fun logVerbose(message: String) {}

        fun log(message: String) = logVerbose(message)
        fun log(message: String, err: Throwable?) = error(message, err)
        fun debug(message: String) = logVerbose(message)
        fun error(message: String, err: Throwable?) {}
    }

    /**
     * Like QuietLogger, this accepts calls and writes nothing, whichever overload is used.
     */
    inner class SilentLogger() {
        fun logDebugError(message: String, err: Throwable) {}
        fun logDebug(message: String) {}

        fun log(message: String) = logDebug(message)
        fun log(message: String, err: Throwable?) {}
        fun debug(message: String) = logDebug(message)
        fun error(message: String, err: Throwable?) {}
    }

    inner class EmptyLogger()

    /**
     * The facades are inner classes, so each one reaches this instance's logger. They are built
     * once here and reused by all the accessor properties below.
     */
    val logger_empty = EmptyLogger()
    val logger_silent = SilentLogger()
    val logger_quiet = QuietLogger()
    val logger_forwarding = ForwardingLogger()

    /** The loggers under the names the callers give them: errors, warnings and info are written; debug output is off. */
    val forwardingLogger: ForwardingLogger get() = logger_forwarding
    val log: ForwardingLogger get() = logger_forwarding
    val quietLogger: QuietLogger get() = logger_quiet
    val silentLogger: SilentLogger get() = logger_silent
    val error: ForwardingLogger get() = logger_forwarding
    val errors: ForwardingLogger get() = logger_forwarding
    val errorLog: ForwardingLogger get() = logger_forwarding
    val e: ForwardingLogger get() = logger_forwarding
    val warnings: ForwardingLogger get() = logger_forwarding
    val warn: ForwardingLogger get() = logger_forwarding
    val info: ForwardingLogger get() = logger_forwarding
    val infoLogger: ForwardingLogger get() = logger_forwarding
    val simpleLog: ForwardingLogger get() = logger_forwarding
    val output: ForwardingLogger get() = logger_forwarding
    val debug: SilentLogger get() = logger_silent
    val delegate: TaggedLogger get() = logger

    /**
     * Both e and w call logError, so warnings passed this way are written as errors, with or
     * without a throwable.
     */
    fun e(message: String, err: Throwable?) = logger.logError(message, err)

    fun w(message: String, err: Throwable?) = logger.logError(message, err)

    /**
     * logger(owner) returns the owner's ClassLogger through the owner's logger property, not a
     * Logging instance.
     */
    companion object {
        /** The owner's class logger, as the socket and review callbacks call it: `Logging.logger(owner).error.log(...)`. */
        @JvmStatic
        fun logger(owner: Any): ClassLogger = owner.logger
    }
}
