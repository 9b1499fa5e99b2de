/*
 * Maps a file to an SmaAttachment carrying the fixed attachment id, the file's path and the
 * content type derived from the answer type.
 */
package se.velrivik.pitch.utils

import java.io.File
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import sma.SmaAttachment

class FileToSmaAttachment(
    private val attachmentId: Long,
    private val type: Answer.Type
) : Function1<File, SmaAttachment> {
    override fun invoke(file: File) =
        SmaAttachment(
            attachmentId,
            file.path,
            Answer.Type.getContentType(type)
        )
}
