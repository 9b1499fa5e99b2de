/*
 * Shows each bitmap it receives in the image view held from construction.
 */
package se.velrivik.pitch.utils

import android.graphics.Bitmap
import android.widget.ImageView

class ImageViewBitmapSetter(private val view: ImageView): (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) {
        view.setImageBitmap(it)
    }
}
