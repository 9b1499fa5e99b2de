/*
 * Uploads one file to the fileUrl of a FileNewResponse, wrapping it in a ProgressRequestBody so
 * progress reaches the attachment's callbacks.
 */
package app.chat

import app.media.MediaFile
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import se.velrivik.pitch.model.entities.chat.FileAttachment
import se.velrivik.pitch.model.entities.chat.response.FileNewResponse
import se.velrivik.pitch.model.entities.request.ProgressRequestBody
import io.reactivex.Completable

class FileUploadFunction(
    private val attachmentProvider: Pair<FileAttachment, MediaFile>,
    private val viewModel: OnboardingStepViewModel,
    private val response: FileNewResponse,
    private val progressUpdater: AttachmentUploadCallbacks
) :
    (File) -> Completable {
    override fun invoke(p1: File): Completable {
        // OkHttp returns null for a MIME string it cannot parse. In that case no request is made
        // and the Completable fails with "Wrong media type".
        val mediaType = attachmentProvider.second.mimeType.toMediaTypeOrNull()
        return if (mediaType != null) {
            val repository = viewModel.shareRepository()
            val fileUrl = response.fileUrl
            val body = ProgressRequestBody(p1, progressUpdater, mediaType)
            // The API's Completable is returned as is, so its completion or error goes straight to
            // the subscriber.
            repository.api.uploadFile(fileUrl, body)
        } else {
            Completable.error(Throwable("Wrong media type"))
        }
    }
}
