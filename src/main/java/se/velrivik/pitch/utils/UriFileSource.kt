/*
 * Copies the content behind a URI into the app's data directory under sma/folderName/fileName and
 * emits the resulting File to a Single. A null URI or a null input stream ends the Single with an
 * error instead.
 */
package se.velrivik.pitch.utils

import android.net.Uri
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import java.io.FileOutputStream

class UriFileSource(
    val uri: Uri?,
    private val provider: ContextHolder,
    private val folderName: Long,
    val fileName: String
) : SingleOnSubscribe<File> {
    override fun subscribe(emitter: SingleEmitter<File>) {
        val context = provider.getContext()

        uri?.let {
            val inputStream = context.contentResolver.openInputStream(it)
            if (inputStream != null) {
                val sourceDirectory =
                    File(File(context.applicationInfo.dataDir, "sma"), "$folderName")
                if (!sourceDirectory.exists()) {
                    sourceDirectory.mkdirs()
                }
                val file = File(sourceDirectory, fileName)
                // An existing file is kept and emitted as is, without comparing its content.
                if (!file.exists()) {
                    val outputStream = FileOutputStream(file)
                    inputStream.use {
                        outputStream.use {
                            val buffer = ByteArray(1024)
                            var read = inputStream.read(buffer)
                            // read returns -1 at end of stream, which ends the loop; each chunk is
                            // at most 1024 bytes.
                            while (read > 0) {
                                outputStream.write(buffer, 0, read)
                                read = inputStream.read(buffer)
                            }
                        }
                    }
                }
                // Closes the stream when the copy was skipped; after a copy, use has already
                // closed it.
                inputStream.close()
                emitter.onSuccess(file)
            } else emitter.onError(Throwable("error while overriding file"))
        } ?: emitter.onError(Throwable("Content uri null"))
    }
}
