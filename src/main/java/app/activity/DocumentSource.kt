package app.activity

import android.net.Uri
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Callable

/** Opens the document at [docUri] (an http(s) address) for reading; called off the main thread. */
class DocumentSource(private val docUri: Uri) : Callable<InputStream> {
    override fun call(): InputStream = URL(docUri.toString()).openStream()
}
