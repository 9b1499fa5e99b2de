/*
 * Retries the load when one fails, handing loadImage the same view, url, placeholders and optional
 * size; the throwable itself is not used.
 */
package se.velrivik.pitch.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageLoadErrorHandler(
    private val view: ImageView,
    private val url: String?,
    private val placeholder: Drawable?,
    private val errorPlaeholder: Drawable?,
    private val width: Int? = null,
    private val height: Int? = null
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        loadImage(view, url, placeholder, errorPlaeholder, width, height)
    }
}
