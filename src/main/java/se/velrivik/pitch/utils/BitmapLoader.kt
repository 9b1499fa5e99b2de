/*
 * Runs loadSpecificSizeBitmap on a new single-thread executor and blocks the caller until it
 * finishes, returning null on any failure.
 */
package se.velrivik.pitch.utils

import android.graphics.Bitmap
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask

object BitmapLoader {
    @JvmStatic
    fun loadBitmap(s: String): Bitmap? = try {
        val task = FutureTask { loadSpecificSizeBitmap(s) }
        Executors.newSingleThreadExecutor().execute(task)
        task.get()
    } catch (t: Throwable) {
        null
    }
}
