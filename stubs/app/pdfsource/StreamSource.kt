// Stand-in for the PDF viewer library's input-stream document source (the library is not served): the document's bytes, read once.
package app.pdfsource

import java.io.File
import java.io.InputStream

/** A PDF document read from [stream]; the stream is read to the end and closed by [copyTo]. */
class StreamSource(private val stream: InputStream) {

    /** Writes the document to [file] (PdfRenderer needs a seekable file) and returns it. */
    fun copyTo(file: File): File {
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
