// Joins app.widget.ImageTint: androidx.core's ImageViewCompat.setImageTintList (androidx.core.widget) under another name.
package app.widget

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

object ImageTint {
    @JvmStatic
    fun setTintList(view: ImageView, tint: ColorStateList?) = ImageViewCompat.setImageTintList(view, tint)
}
