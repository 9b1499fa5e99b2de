// Shortened name of androidx.core's ContextCompat (getColor through its c_2 helper), handing on to the library.
package a3

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat. */
object a_2 {
    /** ContextCompat's colour helper. */
    object c_2 {
        /** getColor */
        @JvmStatic fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }
}
