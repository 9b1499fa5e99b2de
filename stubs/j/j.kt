// Shortened name of androidx.core's ContextCompat (getDrawable), handing on to the library.
package j

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** ContextCompat. */
object a_2 {
    /** getDrawable */
    @JvmStatic fun a(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
