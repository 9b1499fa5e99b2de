/*
 * Reads all of the content at a Uri into memory through the app's content resolver and returns it
 * Base64-encoded, as a Callable.
 */
package app.feed2

import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable

class UriBase64Callable(
    private val viewModel: FeedViewModel,
    private val uri: Uri
) : Callable<String?> {
    @Throws(Exception::class)
    override fun call(): String? {
        // The !! throws when the resolver gives no stream.
        val input = viewModel.getAppContext().contentResolver.openInputStream(uri)!!
        val output: ByteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var n: Int
        input.use {
            // Copies in 4096-byte chunks until read returns -1; use closes the stream even if a
            // read fails.
            while (-1 != input.read(buffer).also { n = it }) {
                output.write(buffer, 0, n)
            }
        }
        val output2: ByteArray = output.toByteArray()

        // DEFAULT flags wrap the encoded text with line breaks.
        return Base64.encodeToString(output2, Base64.DEFAULT)
    }
}
