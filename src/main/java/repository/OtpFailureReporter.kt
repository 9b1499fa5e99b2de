package repository

import io.reactivex.functions.Consumer
import se.velrivik.pitch.utils.logger

/** Logs a failed code request before its subscriber handles it. */
object OtpFailureReporter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logger.error.log("Could not send the one-time code: ${t.message}", t)
    }
}
