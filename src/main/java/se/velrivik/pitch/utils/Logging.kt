package se.velrivik.pitch.utils

class Logging(TAG: String) {
    val logger = TaggedLogger(TAG, false, false)
    /**
     * Only this logger forwards; the tagged logger has both debug flags off.
     */
    inner class ForwardingLogger { fun logInfo(message: String) {
        logger.log(message)
    }
        fun logError(message: String, err: Throwable) {
            logger.logError(message, err)

        } }

    inner class QuietLogger() {
        /**
         * Both methods discard their arguments.
         */
        fun logVerboseError(message: String, err: Throwable) {}
        fun logVerbose(message: String) {}
    }

    inner class SilentLogger() {
        fun logDebugError(message: String, err: Throwable) {}
        fun logDebug(message: String) {}
    }

    /**
     * Has no members.
     */
    inner class EmptyLogger()

    val logger_empty = EmptyLogger()
    val logger_silent = SilentLogger()
    val logger_quiet = QuietLogger()
    val logger_forwarding = ForwardingLogger()

}
