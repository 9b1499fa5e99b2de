/*
 * Builds a chat file attachment for a content URI from two parts: a preview bitmap chosen by
 * answer type and platform level, and the display name and size read from the content resolver.
 * Audio gets a placeholder drawable. On Android Q and later, video gets a frame from a media
 * retriever and other types get a resolver thumbnail. Below Q, an image thumbnail is looked up by
 * the numeric id at the end of the URI. The name and size query runs after the bitmap is chosen,
 * and both stay empty strings when the query yields no row.
 */
package se.velrivik.pitch.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Size
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.chat.FileAttachment
import se.velrivik.pitch.model.entities.response.onboarding.Answer

class FileAttachmentLoader(
    val type: Answer.Type?,
    private val provider: ContextHolder,
    private val uri: Uri
) : (Uri) -> FileAttachment {
    /**
     * The argument is not read; every lookup uses the uri given to the constructor.
     */
    override fun invoke(it: Uri): FileAttachment {
        var bitmap: Bitmap? = null
        val context = provider.getContext()
        if (type == Answer.Type.AUDIO) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_audio_placeholder)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (type == Answer.Type.VIDEO) {
                    var metaRetriver: MediaMetadataRetriever? = null
                    try {
                        metaRetriver = MediaMetadataRetriever()
                        metaRetriver.setDataSource(context, uri)
                        // The time is in microseconds, so this asks for the sync frame nearest 1
                        // ms. A failure is only printed and leaves bitmap null, which the check
                        // below turns into the file placeholder.
                        bitmap = metaRetriver.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        metaRetriver?.release()
                    }

                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_file_placeholder)
                    }
                } else {
                    // loadThumbnail throws on failure instead of returning null; the requested
                    // size is 74 by 74 pixels.
                    bitmap = context.contentResolver.loadThumbnail(uri, Size(74, 74), null)
                }
            } else {
                val lastPathSegment = uri.lastPathSegment!!
                // Takes the text after the last ':' or its encoded form '%3A'. A segment like
                // 'image:42' gives 42, while a non-numeric tail gives null and so the placeholder.
                val parsed = lastPathSegment.split(":", "%3A").last().toLongOrNull()
                if (parsed !== null) {
                    bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                        context.contentResolver, parsed,
                        MediaStore.Images.Thumbnails.MINI_KIND, null
                    ) ?: BitmapFactory.decodeResource(context.resources, R.drawable.ic_file_placeholder)
                } else {
                    bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_file_placeholder)
                }
            }
        }

        return context.contentResolver.query(uri, null, null, null, null)
            .use { cursor ->
                var displayName = ""
                var size = ""
                // moveToFirst() returns false if the cursor has 0 rows.  Very handy for
                // "if there's anything to look at, look at it" conditionals.
                if (cursor != null && cursor.moveToFirst()) {
                    // Note it's called "Display Name".  This is
                    // provider-specific, and might not necessarily be the file name.
                    val columnNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val columnSizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                    displayName = cursor.getString(columnNameIndex)

                    size = cursor.getString(columnSizeIndex)
                }

                FileAttachment(displayName, size, bitmap!!)
            }
    }
}
