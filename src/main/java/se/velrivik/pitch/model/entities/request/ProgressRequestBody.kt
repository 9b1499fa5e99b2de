/*
 * Streams a file as an OkHttp upload body in chunks, reporting the percentage written after each
 * chunk. OkHttp reads contentType and contentLength from the fields, then calls writeTo, which
 * drives the callbacks: progress updates while copying, then onFinish once the file is read to its
 * end.
 */
package se.velrivik.pitch.model.entities.request

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** A file upload's body that reports how much of the file has been written. */
class ProgressRequestBody(
    private val file: File,
    private val callbacks: UploadCallbacks,
    private val mediaType: MediaType,
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onFinish()
    }

    override fun contentType(): MediaType = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        var written = 0L
        file.source().use { source ->
            while (true) {
                // At most SEGMENT_SIZE bytes go into the sink's buffer. The flush sends them on
                // before the percentage is reported, so 8192 of 16384 bytes reports 50.
                val read = source.read(sink.buffer, SEGMENT_SIZE)
                if (read == -1L) break
                written += read
                sink.flush()
                // An empty file gives no progress, since dividing by zero is skipped.
                if (total > 0) callbacks.onProgressUpdate((written * 100 / total).toInt())
            }
        }
        callbacks.onFinish()
    }

    private companion object {
        const val SEGMENT_SIZE = 8192L
    }
}
