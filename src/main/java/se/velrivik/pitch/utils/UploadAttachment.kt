package se.velrivik.pitch.utils

import android.net.Uri
import reactive.Single
import se.velrivik.pitch.model.entities.chat.FileAttachment
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import sma.SmaAttachment

/**
 * Turns the file at [uri] into an attachment and pairs it with the given [FileAttachment].
 *
 * @param uri Identifier of the file location
 * @param timestamp Identifier of the attachment
 */
class UploadAttachment(
    private val repository: ContextHolder,
    private val uri: Uri,
    private val timestamp: Long,
    private val answerType: Answer.Type
) : Function1<FileAttachment, Single<Pair<FileAttachment, SmaAttachment>>> {

    /**
     * The same timestamp goes to the file source and becomes the attachment id; the result is
     * paired with the incoming attachment.
     */
    override fun invoke(attachment: FileAttachment) =
        Single.create(UriFileSource(uri, repository, timestamp, attachment.text))
            .map(FileToSmaAttachment(timestamp, answerType))
            .flatMap(AttachmentWrapper(attachment))
}
