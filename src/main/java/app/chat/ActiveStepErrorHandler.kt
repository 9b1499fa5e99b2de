package app.chat

import se.velrivik.pitch.utils.defaultLogger

/** Fetching the active step failed: the error is logged and [onDone] runs all the same. */
class ActiveStepErrorHandler(private val onDone: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        defaultLogger.logError("Could not load the active step: ${error.message}", error)
        onDone()
    }
}
