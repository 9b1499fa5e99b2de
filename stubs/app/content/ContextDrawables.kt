// Joins app.content.ContextDrawables.Loader: AppCompat's AppCompatResources.getDrawable (androidx.appcompat.content.res) under another name.
package app.content

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

object ContextDrawables {
    object Loader {
        @JvmStatic
        fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
    }
}
