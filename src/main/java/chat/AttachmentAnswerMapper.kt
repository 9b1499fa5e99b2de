/*
 * Maps a picked file, paired with its send-me-anything attachment, to a single answer. The
 * attachment's id and mime type ask the API for a new file, FileAttachmentUploader takes that
 * response, and the uploaded response's fileUrl becomes the answer's value.
 */
package chat

import app.chat.FileAttachmentUploader
import app.chat.OnboardingStepViewModel
import app.chat.shareRepository
import se.velrivik.pitch.model.entities.chat.FileAttachment
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import sma.SmaAttachment
import io.reactivex.Single

/**
 * Asks the backend where the picked file goes, uploads it there (FileAttachmentUploader shows it in
 * the chat meanwhile) and gives the answer that carries the file's address.
 */
class AttachmentAnswerMapper(
    private val viewModel: OnboardingStepViewModel,
    private val type: Answer.Type,
) : (Pair<FileAttachment, SmaAttachment>) -> Single<Answer> {
    override fun invoke(attachment: Pair<FileAttachment, SmaAttachment>): Single<Answer> {
        val api = viewModel.shareRepository().api
        // Only the IMAGE type gives the image step; any other type, FILE for example, gives the
        // file step.
        val step = if (type == Answer.Type.IMAGE) Step.SMA_USER_ATTACHMENT_IMAGE else Step.SMA_USER_ATTACHMENT_FILE
        // The answer's id is read from selectedAnswer when the upload response is mapped, not when
        // invoke runs, and is empty when no answer is selected.
        return Single.wrap(
            api.newFile(attachment.second.id, attachment.second.mimeType)
                .flatMap(FileAttachmentUploader(attachment, type, viewModel))
                .map { response ->
                    Answer(
                        id = viewModel.selectedAnswer?.id.orEmpty(),
                        stepId = step.stepId,
                        type = type,
                        text = attachment.first.text,
                        value = response.fileUrl,
                    )
                }
        )
    }
}
