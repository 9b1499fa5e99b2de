package app.feed

import se.velrivik.pitch.utils.logger

object SessionErrorHandler : (Throwable) -> Unit {
    /** A failed session is only logged; the error still reaches the subscriber. */
    override fun invoke(error: Throwable) {
        logger.debug.log("Session could not be created: $error")
    }
}
