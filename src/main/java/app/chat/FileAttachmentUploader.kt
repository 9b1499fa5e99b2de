/*
 * Turns the server's reply for a new file into an upload. It builds a chat Attachment from the
 * picked file's text, thumbnail and size, plus the reply's fileUrl, and posts it to the view model
 * as a reaction. It then uploads the file through FileUploadFunction, while
 * AttachmentUploadCallbacks feeds progress into that same Attachment. The returned Single emits
 * the unchanged reply once the upload completes.
 */
package app.chat

import app.media.MediaFile
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import java.io.File
import se.velrivik.pitch.model.entities.chat.Attachment
import se.velrivik.pitch.model.entities.chat.FileAttachment
import se.velrivik.pitch.model.entities.chat.response.FileNewResponse
import se.velrivik.pitch.model.entities.response.onboarding.Answer

class FileAttachmentUploader(
    private val attachmentProvider: Pair<FileAttachment, MediaFile>,
    private val answerType: Answer.Type,
    private val viewModel: OnboardingStepViewModel
) : (FileNewResponse) -> Single<FileNewResponse> {
    override fun invoke(fileNewResponse: FileNewResponse): Single<FileNewResponse> {
        val attachment = Attachment(
            text = attachmentProvider.first.text,
            imageBytes = attachmentProvider.first.thumbnail,
            attachmentSize = attachmentProvider.first.size.toLong(),
            attachmentType = answerType,
            url = fileNewResponse.fileUrl
        )
        val updateCallback = AttachmentUploadCallbacks(attachment)
        // This is posted as soon as invoke runs, before the upload starts on subscription.
        viewModel.reactionEvents.postValue(attachment)
        val fileSingle = Single.just(File(attachmentProvider.second.filePath))
        val uploadFunction = FileUploadFunction(attachmentProvider, viewModel, fileNewResponse, updateCallback)
        return SingleFlatMapCompletable(fileSingle) { file: File -> uploadFunction(file) }
            .andThen(Single.just(fileNewResponse))
    }
}
