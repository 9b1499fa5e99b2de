/*
 * Relays upload progress percentages and completion from a ProgressRequestBody into the Attachment
 * it was built for.
 */
package app.chat

import se.velrivik.pitch.model.entities.chat.Attachment
import se.velrivik.pitch.model.entities.request.ProgressRequestBody

class AttachmentUploadCallbacks(
    private val attachment: Attachment,
) : ProgressRequestBody.UploadCallbacks {
    override fun onFinish() {
        attachment.uploadFinished()
    }

    override fun onProgressUpdate(percentage: Int) {
        attachment.updateUploadProgress(percentage)
    }
}
