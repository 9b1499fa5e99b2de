/*
 * Pairs the FileAttachment given at construction with each SmaAttachment it receives, as a Single
 * that emits at once, so it can serve as a flatMap step.
 */
package se.velrivik.pitch.utils

import reactive.Single
import se.velrivik.pitch.model.entities.chat.FileAttachment
import sma.SmaAttachment

class AttachmentWrapper(
    private val attachment: FileAttachment
) : Function1<SmaAttachment, Single<Pair<FileAttachment, SmaAttachment>>> {
    override fun invoke(smaAttachment: SmaAttachment) = Single.just(Pair(attachment, smaAttachment)) }
