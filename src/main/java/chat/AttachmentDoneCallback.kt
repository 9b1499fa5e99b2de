package chat

import io.reactivex.functions.Consumer
import se.velrivik.pitch.utils.defaultLogger

/** A failed upload is logged and [onDone] brings the answers back, so the user can try again. */
class AttachmentDoneCallback(private val onDone: () -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        defaultLogger.logError("Attachment upload failed: ${error.message}", error)
        onDone()
    }
}
