/*
 * Serves one generated PNG for any content URI under the gallery.test authority. It answers an
 * activity's pending picker request with such a URI, so code that opens the picked image gets a
 * real file, name and size.
 */
package se.velrivik.pitch

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The phone's gallery for the `pick:NAME` step: one small photo by any name, as a phone's content provider serves it. */
class Gallery : ContentProvider() {
    /**
     * Written once per provider instance, on first use: an 80 by 80 RGB image in a temp file.
     */
    private val photo by lazy { File.createTempFile("photo", ".png").also { ImageIO.write(BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", it) } }
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, photo.length())) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

    companion object {
        /** The open picker (the last activity started for a result) answers with the gallery's photo [name]. */
        fun pick(activity: Activity, name: String) {
            // Reading the next activity started for a result consumes it, so a second pick needs a
            // new picker.
            val picker = shadowOf(activity).nextStartedActivityForResult ?: error("no picker open")
            // Registers the provider under the authority the result URI names before the result
            // arrives, so the app's read of that URI resolves.
            Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/$name")))
        }
    }
}
